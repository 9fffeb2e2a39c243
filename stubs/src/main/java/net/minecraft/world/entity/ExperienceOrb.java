// Stand-in for Minecraft's ExperienceOrb: plain, for running the mod off-game.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> entityType, Level level) { super(entityType, level); }

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.EXPERIENCE_ORB, level);
        this.setPos(x, y, z);
        this.value = value;
    }

    public int getValue() { return this.value; }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    /**
     * Writes nothing, unlike Minecraft, which saves the orb's value and age.
     */
    @Override
    public void addAdditionalSaveData(CompoundTag compound) {}

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {}
}
