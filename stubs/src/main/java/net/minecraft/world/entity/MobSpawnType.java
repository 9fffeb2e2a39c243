// Stand-in for Minecraft's MobSpawnType: plain, for running the mod off-game.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWN_EGG }
