/*
 * A breedable animal that can be saddled and ridden. The saddle flag and boost time live in two
 * synced data fields wrapped by one ItemBasedSteering. Saving, loading, client sync, boosting and
 * ridden speed all pass through that object. Jelly is the food for breeding and tempting. A
 * saddled ghost carries a player on right-click, but only a rider holding a jelly on a stick
 * controls it. Its ambient sound plays only when it is named Nyan Cat.
 */
package com.solvetro.entity;

import com.solvetro.item.ModItems;
import com.solvetro.sound.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Ridden like a pig: a saddle goes on an adult, and a rider holding a jelly on a stick steers and
 * boosts it.
 */
public class HoveringGhostEntity extends Animal implements ItemSteerable, Saddleable {

    /**
     * The saddle flag is synced to clients and is read and written only through steering.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID =
            SynchedEntityData.defineId(HoveringGhostEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Remaining boost ticks, synced so that the client's steering follows a boost the server
     * starts.
     */
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME =
            SynchedEntityData.defineId(HoveringGhostEntity.class, EntityDataSerializers.INT);

    /**
     * Field initializers run after the superclass constructor has built entityData, so both keys
     * are already defined by defineSynchedData when steering is made.
     */
    private final ItemBasedSteering steering = new ItemBasedSteering(this.entityData, DATA_BOOST_TIME, DATA_SADDLE_ID);

    public HoveringGhostEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createHoveringGhostAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    protected void registerGoals() {
        // Goals by priority: floating, panic at 1.25 speed, breeding, temptation, wandering, then
        // looking around.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.25D));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0D));
        // Follows a player holding either jelly item at 1.2 speed. The false means the ghost is
        // not scared off by sudden player movement.
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.2D,
                Ingredient.of(ModItems.JELLY_ON_A_STICK.get(), ModItems.JELLY.get()), false));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The superclass must define its keys first; then the saddle defaults to false and the
        // boost to zero ticks.
        super.defineSynchedData(builder);
        builder.define(DATA_SADDLE_ID, false);
        builder.define(DATA_BOOST_TIME, 0);
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        // Only on the client, a boost time change resets the local steering's boost progress so it
        // tracks the server's boost.
        if (DATA_BOOST_TIME.equals(key) && this.level().isClientSide) {
            this.steering.onSynced();
        }
        super.onSyncedDataUpdated(key);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Steering adds its saddle flag to the same tag, and readAdditionalSaveData restores it
        // after the parent's data.
        this.steering.addAdditionalSaveData(tag);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        this.steering.readAdditionalSaveData(tag);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Saddling works only on an unsaddled live adult. The server alone equips it, taking one
        // item from the held stack. Both sides return success so the hand swings.
        if (stack.is(Items.SADDLE) && this.isSaddleable() && !this.isSaddled()) {
            if (!this.level().isClientSide) {
                this.equipSaddle(stack.split(1), SoundSource.NEUTRAL);
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }
        // Any item that is not food, or an empty hand, mounts a saddled ghost with no rider unless
        // the player is sneaking. Food falls through to the parent, so feeding and breeding still
        // work on a saddled ghost.
        if (!this.isFood(stack) && this.isSaddled() && !this.isVehicle() && !player.isSecondaryUseActive()) {
            if (!this.level().isClientSide) {
                player.startRiding(this);
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }
        return super.mobInteract(player, hand);
    }

    @Override
    public boolean isSaddleable() {
        // Babies and dead ghosts cannot take a saddle.
        return this.isAlive() && !this.isBaby();
    }

    @Override
    public void equipSaddle(ItemStack stack, @Nullable SoundSource soundSource) {
        // Setting the flag writes DATA_SADDLE_ID, so clients see the saddle. A null sound source
        // equips silently.
        this.steering.setSaddle(true);
        if (soundSource != null) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.PIG_SADDLE, soundSource, 0.5F, 1.0F);
        }
    }

    @Override
    public boolean isSaddled() {
        return this.steering.hasSaddle();
    }

    @Nullable
    @Override
    public LivingEntity getControllingPassenger() {
        // Control goes to the first passenger only if it is a player holding the stick in either
        // hand; otherwise the parent decides.
        if (this.isSaddled() && this.getFirstPassenger() instanceof Player player
                && player.isHolding(ModItems.JELLY_ON_A_STICK.get())) {
            return player;
        }
        return super.getControllingPassenger();
    }

    @Override
    protected void tickRidden(Player player, Vec3 travelVector) {
        super.tickRidden(player, travelVector);
        // Faces the rider's yaw and half the rider's pitch, then sets body, head and previous yaw
        // to the same value so the ghost turns at once with its rider.
        this.setRot(player.getYRot(), player.getXRot() * 0.5F);
        this.yRotO = this.yBodyRot = this.yHeadRot = this.getYRot();
        // Advances any running boost by one tick.
        this.steering.tickBoost();
    }

    @Override
    protected Vec3 getRiddenInput(Player player, Vec3 travelVector) {
        // Input is always straight ahead, whatever keys the rider presses; direction comes only
        // from the yaw set in tickRidden.
        return new Vec3(0.0D, 0.0D, 1.0D);
    }

    @Override
    protected float getRiddenSpeed(Player player) {
        // With no boost, boostFactor is 1, so speed 0.25 gives 0.25 × 0.225 = 0.05625 per tick. A
        // boost raises the factor for its duration.
        return (float) (this.getAttributeValue(Attributes.MOVEMENT_SPEED) * 0.225D * this.steering.boostFactor());
    }

    @Override
    public boolean boost() {
        // Returns false while a boost is already running; otherwise steering starts one with a
        // random length drawn from the ghost's random source.
        return this.steering.boost(this.getRandom());
    }

    @Override
    public boolean isFood(ItemStack pStack) {
        // The stick is not food, so right-clicking with it mounts rather than feeds.
        return pStack.is(ModItems.JELLY.get());
    }

    @Nullable
    @Override
    public HoveringGhostEntity getBreedOffspring(ServerLevel level, AgeableMob other) {
        // A new ghost of the registered type, or null if create returns none.
        return ModEntityTypes.HOVERING_GHOST.get().create(level);
    }

    @Nullable
    @Override
    protected SoundEvent getAmbientSound() {
        // Matches the renderer's name check, so the nyan model and sound go together.
        if (this.hasCustomName() && "Nyan Cat".equalsIgnoreCase(this.getCustomName().getString())) {
            return ModSounds.HOVERING_GHOST_NYAN_AMBIENT.get();
        }
        // Unnamed or otherwise named ghosts make no ambient sound.
        return null;
    }
}
