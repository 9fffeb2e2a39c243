/*
 * A small animal mob that, on every server tick, decides whether to run or burrow. It runs when a
 * monster is near or when a player not holding the dry flower item is near, and it burrows when it
 * is also standing on sand. The burrowed state is a synced flag: while it is set, damage is
 * refused, travel input is dropped, pushing is off, ambient sound is muted, and HideGoal holds the
 * movement, look and jump slots. Each change is broadcast as entity event 10 or 11, which clients
 * turn into a burst of block particles. A second synced flag, the desert variant, is set at spawn,
 * saved to NBT and passed to offspring.
 */
package com.solvetro.entity;

import com.solvetro.block.ModBlocks;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class JerboaEntity extends Animal {
    
    /**
     * Synced to clients because travel, isPushable and the ambient sound read it on both sides;
     * only the server-side aiStep writes it.
     */
    private static final EntityDataAccessor<Boolean> HIDING =
            SynchedEntityData.defineId(JerboaEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Set in finalizeSpawn, saved under "DesertVariant" and copied to offspring; nothing else in
     * this class reads it.
     */
    private static final EntityDataAccessor<Boolean> DESERT_VARIANT =
            SynchedEntityData.defineId(JerboaEntity.class, EntityDataSerializers.BOOLEAN);
    
    public JerboaEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }
    
    /**
     * A constant score makes every block equally attractive to the stroll goal, so wandering has
     * no preferred ground.
     */
    @Override
    public float getWalkTargetValue(BlockPos pPos, LevelReader pLevel) {
        return 10.0F;
    }
    
    @Override
    protected void registerGoals() {
        // Lower numbers win: a running goal blocks any lower-priority goal that needs the same
        // control flags.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.5D));
        this.goalSelector.addGoal(2, new AvoidEntityGoal<>(this, Monster.class, 8.0F, 1.2D, 1.5D));
        // The predicate spares players holding the dry flower, so those players trigger the tempt
        // goal at priority 6 instead. The cast is needed because the predicate receives a general
        // living entity.
        this.goalSelector.addGoal(3, new AvoidEntityGoal<>(this, Player.class, 8.0F, 1.1D, 1.4D,
                player -> !this.isHoldingDryFlower((Player) player)));
        // Placed above breeding, tempting and strolling, so while the flag is set those movement
        // goals cannot run.
        this.goalSelector.addGoal(4, new HideGoal(this));
        this.goalSelector.addGoal(5, new BreedGoal(this, 1.0D));
        this.goalSelector.addGoal(5, new FollowParentGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new TemptGoal(this, 1.1D,
                Ingredient.of(ModBlocks.DRY_FLOWER_ITEM.get()), false));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
    }
    
    /**
     * aiStep resets the base movement speed to 0.32 or 0.64 every tick, so a change to 0.32 here
     * also has to be made there.
     */
    public static AttributeSupplier.Builder createJerboaAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 6.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.32D)
                .add(Attributes.FOLLOW_RANGE, 16.0D);
    }
    
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Both flags start false, so a new entity is visible and non-desert until finalizeSpawn or
        // loaded NBT says otherwise.
        builder.define(HIDING, false);
        builder.define(DESERT_VARIANT, false);
    }
    
    public boolean isHiding() {
        return this.entityData.get(HIDING);
    }
    
    public void setHiding(boolean hiding) {
        this.entityData.set(HIDING, hiding);
    }
    
    public boolean isDesertVariant() {
        return this.entityData.get(DESERT_VARIANT);
    }
    
    public void setDesertVariant(boolean desertVariant) {
        this.entityData.set(DESERT_VARIANT, desertVariant);
    }
    
    /**
     * Only the variant is saved. The hiding flag is left out and comes back false on load, then
     * aiStep recomputes it on the next tick.
     */
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("DesertVariant", this.isDesertVariant());
    }
    
    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without the key reads as false, which gives the non-desert variant.
        this.setDesertVariant(tag.getBoolean("DesertVariant"));
    }
    
    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData) {
        // Only the desert biome key at the spawn block counts; other sandy biomes leave the flag
        // false. This path only ever sets it to true.
        if (level.getBiome(this.blockPosition()).is(Biomes.DESERT)) {
            this.setDesertVariant(true);
        }
        return super.finalizeSpawn(level, difficulty, reason, spawnData);
    }
    
    @Override
    public boolean hurt(DamageSource pSource, float pAmount) {
        // While hiding, the hit is ignored whatever its source or amount, and false reports that
        // no damage was taken.
        if (this.isHiding()) return false;
        return super.hurt(pSource, pAmount);
    }
    
    @Override
    public boolean isFood(ItemStack pStack) {
        // Controls breeding and feeding, and uses the same item as the tempt goal and the
        // player-avoid exemption.
        return pStack.is(ModBlocks.DRY_FLOWER_ITEM.get());
    }
    
    @Override
    public void aiStep() {
        // Goals run inside super.aiStep, so they see the hiding flag as it was left on the
        // previous tick.
        super.aiStep();
        // Server only; clients learn the result through the synced flag and the broadcast event.
        if (!this.level().isClientSide() && this.isAlive()) {
            boolean shouldFlee = false;
            // A box stretched 8 blocks in every direction around the hitbox; the predicate accepts
            // any monster inside it.
            AABB searchBox = this.getBoundingBox().inflate(8.0D);
            List<Monster> monsters = this.level().getEntitiesOfClass(Monster.class,
                    searchBox, m -> true);
            if (!monsters.isEmpty()) shouldFlee = true;

            // 플레이어 접근 회피 — 건조한 꽃을 들고 있으면 무시
            boolean playerClose = this.level().players().stream()
                    .anyMatch(p -> p.distanceToSqr(this) < (10.0D * 10.0D)
                            && !isHoldingDryFlower(p));
            // The player test compares squared centre distance with 100, which is a 10-block
            // sphere. The monster test uses the 8-block box, so the two ranges differ in both
            // shape and size.
            if (playerClose) shouldFlee = true;

            // 숨기 판정
            BlockState standingOn = this.level().getBlockState(
                    this.blockPosition().below());
            // Looks at the block under the feet. Only these three sands allow hiding, the same
            // list as the jerboa spawn rule. In mid-jump the block below may be air, and then the
            // jerboa runs instead.
            boolean canHideNow = standingOn.is(ModBlocks.MOON_SAND.get())
                    || standingOn.is(Blocks.SAND) || standingOn.is(Blocks.RED_SAND);

            // 숨을 수 있으면 숨기, 숨을 수 없으면 도망
            boolean shouldHide = shouldFlee && canHideNow;
            // Running without cover doubles the base speed from 0.32 to 0.64. Every other case
            // writes 0.32 back each tick, which overrides any other change to the base value.
            if (shouldFlee && !canHideNow) {
                // 숨을 곳이 없으면 도망 (속도 업)
                this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.64D);
            } else {
                this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.32D);
            }

            // Broadcasts only on a change, not every tick: 10 when entering the hidden state, 11
            // when leaving it.
            if (shouldHide != this.isHiding()) {
                this.setHiding(shouldHide);
                this.level().broadcastEntityEvent(this, (byte)(shouldHide ? 10 : 11));
            }

            if (this.isHiding()) {
                // Clears any path a goal set earlier in this tick, so the jerboa stays in place
                // until the flag drops.
                this.getNavigation().stop();
            }
        }
    }

    /**
     * Checks both hands. Used by the player-avoid predicate and by the player check in aiStep.
     */
    private boolean isHoldingDryFlower(Player player) {
        return player.getMainHandItem().is(ModBlocks.DRY_FLOWER_ITEM.get())
                || player.getOffhandItem().is(ModBlocks.DRY_FLOWER_ITEM.get());
    }
    
    @Override
    public void handleEntityEvent(byte pId) {
        // Both events play the same burst; any other id goes to the parent handler so built-in
        // effects still play. The 12 particles spread over ±0.75 of the hitbox width: with a width
        // of 0.4 that is ±0.3 blocks, rising at 0.15.
        if (pId == 10 || pId == 11) {
            // Uses the block under the client-side position when the event arrives, so the
            // particles show that block's texture.
            BlockState standingOn = this.level().getBlockState(
                    this.blockPosition().below());
            for (int i = 0; i < 12; i++) {
                double dx = (this.random.nextDouble() - 0.5D) * this.getBbWidth() * 1.5D;
                double dz = (this.random.nextDouble() - 0.5D) * this.getBbWidth() * 1.5D;
                this.level().addParticle(
                        new BlockParticleOption(
                                ParticleTypes.BLOCK,
                                standingOn),
                        this.getX() + dx,
                        this.getY() + 0.1D,
                        this.getZ() + dz,
                        0.0D, 0.15D, 0.0D
                );
            }
        } else {
            super.handleEntityEvent(pId);
        }
    }
    
    @Override
    public void travel(Vec3 pTravelVector) {
        if (this.isHiding()) {
            // The zero vector removes self-propulsion while the rest of the movement update still
            // runs.
            super.travel(Vec3.ZERO);
            return;
        }
        super.travel(pTravelVector);
    }
    
    @Override
    public boolean isPushable() {
        // Keeps other entities from shoving a hidden jerboa off its spot.
        return super.isPushable() && !this.isHiding();
    }
    
    @Nullable
    @Override
    public JerboaEntity getBreedOffspring(ServerLevel level, AgeableMob other) {
        // create may return null, and then null is returned. If the mate is not a jerboa, the baby
        // keeps the default false variant. Otherwise each parent's variant has an even chance of
        // being copied.
        JerboaEntity baby = ModEntityTypes.JERBOA.get().create(level);
        if (baby != null && other instanceof JerboaEntity otherJerboa) {
            baby.setDesertVariant(
                    this.random.nextBoolean()
                            ? this.isDesertVariant()
                            : otherJerboa.isDesertVariant());
        }
        return baby;
    }
    
    @Nullable
    @Override
    protected SoundEvent getAmbientSound() {
        // Returning null silences idle sounds while hidden; hurt and death sounds are not
        // affected.
        return this.isHiding() ? null : SoundEvents.RABBIT_AMBIENT;
    }
    
    @Nullable
    @Override
    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        return SoundEvents.RABBIT_HURT;
    }
    
    @Nullable
    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.RABBIT_DEATH;
    }
    
    /**
     * Wins the move, look and jump flags whenever the hiding flag is set, which shuts out
     * lower-priority goals that need them. The default continue check repeats canUse, so the goal
     * ends on the tick the flag clears. Navigation is stopped on both entry and exit.
     */
    static class HideGoal extends Goal {
        private final JerboaEntity jerboa;
        
        public HideGoal(JerboaEntity jerboa) {
            this.jerboa = jerboa;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }
        
        @Override
        public boolean canUse() {
            return this.jerboa.isHiding();
        }
        
        @Override
        public void start() {
            this.jerboa.getNavigation().stop();
        }
        
        @Override
        public void stop() {
            this.jerboa.getNavigation().stop();
        }
    }
}
