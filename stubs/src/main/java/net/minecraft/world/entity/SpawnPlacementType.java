// Stand-in for Minecraft's SpawnPlacementType: plain, for running the mod off-game.
package net.minecraft.world.entity;

public interface SpawnPlacementType {}
