// Stand-in for Minecraft's SpawnGroupData: plain, for running the mod off-game.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
