// Stand-in for Minecraft's Biome: plain, for running the mod off-game.
package net.minecraft.world.level.biome;

public final class Biome {
    public Biome() {}
}
