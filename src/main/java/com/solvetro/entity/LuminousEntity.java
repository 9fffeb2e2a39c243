/*
 * A passive animal mob with one synced integer variant that is rolled at random on spawn and kept
 * across saves under the "Variant" tag. defineSynchedData registers VARIANT with a default of 0.
 * getVariant and setVariant read and write that value, and the save and load hooks copy it to and
 * from NBT. Because the value sits in synched entity data, the server's choice reaches clients. No
 * item counts as breeding food, and the ambient and hurt sounds come from the mod's sound
 * registry.
 */
package com.solvetro.entity;

import com.solvetro.sound.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class LuminousEntity extends Animal {

    /**
     * Key for the synced variant slot; its numeric id comes from the order of defineId calls along
     * the class hierarchy.
     */
    private static final EntityDataAccessor<Integer> VARIANT =
            SynchedEntityData.defineId(LuminousEntity.class, EntityDataSerializers.INT);

    public LuminousEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Adds 10 health (five hearts) and a base speed of 0.2 on top of the default mob attributes.
     */
    public static AttributeSupplier.Builder createLuminousAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.2D);
    }

    /**
     * Lower numbers take priority. Floating keeps it from drowning, panic runs at 1.4x speed after
     * it is hurt, and then it strolls, watches players within 6 blocks or looks around.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.4D));
        this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Stays 0 until finalizeSpawn or readAdditionalSaveData sets it.
        builder.define(VARIANT, 0);
    }

    public int getVariant() {
        return this.entityData.get(VARIANT);
    }

    public void setVariant(int variant) {
        this.entityData.set(VARIANT, variant);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Written under the same key that readAdditionalSaveData reads back.
        tag.putInt("Variant", this.getVariant());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // CompoundTag.getInt gives 0 when the key is absent, so a save without the tag loads as
        // variant 0.
        this.setVariant(tag.getInt("Variant"));
    }

    /**
     * Runs when the mob is spawned, not when it is loaded from disk, so a reloaded entity keeps
     * its saved variant rather than rolling again.
     */
    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData) {
        // 0 yellow, 1 light blue, 2 pink: LuminousEntityRenderer picks the texture from it.
        this.setVariant(this.random.nextInt(3));
        return super.finalizeSpawn(level, difficulty, reason, spawnData);
    }

    /**
     * Always false, so no held item puts this animal into love mode.
     */
    @Override
    public boolean isFood(ItemStack pStack) {
        return false;
    }

    /**
     * The child is a fresh entity of the registered type, and neither parent's variant is copied
     * onto it here. create can return null.
     */
    @Nullable
    @Override
    public LuminousEntity getBreedOffspring(ServerLevel level, AgeableMob other) {
        return ModEntityTypes.LUMINOUS.get().create(level);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return ModSounds.LUMINOUS_AMBIENT.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        return ModSounds.LUMINOUS_HURT.get();
    }
}
