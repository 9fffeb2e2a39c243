// Stand-in for Minecraft's PushReaction: plain, for running the mod off-game.
package net.minecraft.world.level.material;

public enum PushReaction { NORMAL, DESTROY }
