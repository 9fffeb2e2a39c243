// Stand-in for Minecraft's AgeableMob: plain, for running the mod off-game.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    protected int age;

    protected AgeableMob(EntityType<? extends AgeableMob> entityType, Level level) { super(entityType, level); }

    @Nullable
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent);

    public int getAge() { return this.age; }

    /**
     * This stub only sets the field, whereas Minecraft also syncs the baby flag to clients.
     */
    public void setAge(int age) { this.age = age; }

    public boolean isBaby() { return this.age < 0; }

    public void setBaby(boolean baby) { this.setAge(baby ? -24000 : 0); }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Only Age is saved here, whereas Minecraft also saves ForcedAge.
        compound.putInt("Age", this.getAge());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        this.setAge(compound.getInt("Age"));
    }
}
