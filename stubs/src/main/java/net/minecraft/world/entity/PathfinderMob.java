// Stand-in for Minecraft's PathfinderMob: plain, for running the mod off-game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> entityType, Level level) { super(entityType, level); }

    public float getWalkTargetValue(BlockPos pos, LevelReader level) { return 0.0F; }
}
