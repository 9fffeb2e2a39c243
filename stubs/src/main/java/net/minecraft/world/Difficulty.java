// Stand-in for Minecraft's Difficulty: plain, for running the mod off-game.
package net.minecraft.world;

public enum Difficulty { NORMAL }
