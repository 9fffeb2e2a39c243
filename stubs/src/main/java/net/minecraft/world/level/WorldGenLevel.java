// Stand-in for Minecraft's WorldGenLevel: plain, for running the mod off-game.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {}
