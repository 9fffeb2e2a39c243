// Stand-in for Minecraft's ServerLevelAccessor: plain, for running the mod off-game.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {}
