// Stand-in for Minecraft's InteractionHand: plain, for running the mod off-game.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
