// Stand-in for Minecraft's Abilities: plain, for running the mod off-game.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
