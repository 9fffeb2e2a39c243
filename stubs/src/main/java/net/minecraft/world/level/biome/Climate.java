// Stand-in for Minecraft's Climate: plain, for running the mod off-game.
package net.minecraft.world.level.biome;

import net.minecraft.world.level.levelgen.DensityFunction;

public class Climate {
    public record Sampler(DensityFunction erosion) {}
}
