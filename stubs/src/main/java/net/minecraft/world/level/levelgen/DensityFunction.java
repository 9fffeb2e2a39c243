// Stand-in for Minecraft's DensityFunction: plain, for running the mod off-game.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
    double compute(FunctionContext context);

    interface FunctionContext {}

    record SinglePointContext(int blockX, int blockY, int blockZ) implements FunctionContext {}
}
