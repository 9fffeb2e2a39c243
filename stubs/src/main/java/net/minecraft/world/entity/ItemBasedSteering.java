// Stand-in for Minecraft's ItemBasedSteering: plain, for running the mod off-game.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;

public class ItemBasedSteering {
    private final SynchedEntityData entityData;
    private final EntityDataAccessor<Integer> boostTimeAccessor;
    private final EntityDataAccessor<Boolean> hasSaddleAccessor;
    private boolean boosting;
    private int boostTime;

    public ItemBasedSteering(SynchedEntityData entityData, EntityDataAccessor<Integer> boostTimeAccessor, EntityDataAccessor<Boolean> hasSaddleAccessor) {
        this.entityData = entityData;
        this.boostTimeAccessor = boostTimeAccessor;
        this.hasSaddleAccessor = hasSaddleAccessor;
    }

    public void onSynced() { this.boosting = true; this.boostTime = 0; }

    public boolean boost(RandomSource random) {
        if (this.boosting) return false;
        this.boosting = true;
        this.boostTime = 0;
        this.entityData.set(this.boostTimeAccessor, random.nextInt(841) + 140);
        return true;
    }

    public void tickBoost() { if (this.boosting && this.boostTime++ > this.entityData.get(this.boostTimeAccessor)) this.boosting = false; }

    public float boostFactor() {
        // Uses full-precision Math.sin, unlike Minecraft, whose Mth.sin reads a lookup table, so
        // boost factors can differ slightly from the game's.
        return this.boosting ? 1.0F + 1.15F * (float) Math.sin((float) this.boostTime / this.entityData.get(this.boostTimeAccessor) * Math.PI) : 1.0F;
    }

    public void addAdditionalSaveData(CompoundTag tag) { tag.putBoolean("Saddle", this.hasSaddle()); }

    public void readAdditionalSaveData(CompoundTag tag) { this.setSaddle(tag.getBoolean("Saddle")); }

    public void setSaddle(boolean saddled) { this.entityData.set(this.hasSaddleAccessor, saddled); }

    public boolean hasSaddle() { return this.entityData.get(this.hasSaddleAccessor); }
}
