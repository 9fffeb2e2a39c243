// Stand-in for Minecraft's MobCategory: plain, for running the mod off-game.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, MISC }
