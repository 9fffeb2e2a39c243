// Stand-in for Minecraft's ItemSteerable: plain, for running the mod off-game.
package net.minecraft.world.entity;

public interface ItemSteerable {
    boolean boost();
}
