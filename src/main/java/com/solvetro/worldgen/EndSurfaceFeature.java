/*
 * Reshapes End stone ground into a grassy patch. For each column in a disc around the chunk
 * middle, the code warps the distance from the centre with wave noise that depends only on world
 * coordinates, so patches in neighbouring chunks line up. It turns columns whose surface block is
 * End stone into end grass, and higher edge strength makes plants more likely on top. The
 * configured block is not used.
 */
package com.solvetro.worldgen;

import com.solvetro.block.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/**
 * Turns End stone tops inside a noisy disc around the middle of the origin's chunk into end grass
 * and may add plants above them.
 */
public class EndSurfaceFeature extends Feature<SimpleBlockConfiguration> {

    public EndSurfaceFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

@Override
public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {

    WorldGenLevel level = context.level();
    // Centred on the middle of the origin's chunk, the 18-block radius stays inside the
    // neighbouring chunks that a feature may read and write.
    BlockPos origin = new BlockPos((context.origin().getX() & ~15) + 8, context.origin().getY(), (context.origin().getZ() & ~15) + 8);
    RandomSource random = context.random();

    boolean placed = false;

    int radius = 18;

    // The loops scan a 37×37 square, and the squared-distance check then drops the corners that
    // fall outside the circle of radius 18.
    for (int x = -radius; x <= radius; x++) {
        for (int z = -radius; z <= radius; z++) {

            double distanceSq = x * x + z * z;

            if (distanceSq > radius * radius) continue;

            int worldX = origin.getX() + x;
            int worldZ = origin.getZ() + z;

            double distance = Math.sqrt(distanceSq);

            // Wave noise warps the edge so the patch is not circular.
            double noise =
                    Math.sin(worldX * 0.09)
                  + Math.cos(worldZ * 0.09)
                  + Math.sin((worldX + worldZ) * 0.05);

            // Each wave term lies in [-1, 1], so the sum is in [-3, 3], and after scaling it is in
            // [-6.6, 6.6] blocks of distance shift.
            noise *= 2.2; // más fuerza para romper la forma circular

            double warpedDist = distance + noise;

            // Edge strength is 1 at the centre and falls to 0 at the warped rim; for example,
            // distance 9 with noise -3 gives warped 6 and edge 1 - 6/18 ≈ 0.67.
            double edge = 1.0 - (warpedDist / radius);

            edge = Mth.clamp(edge, 0, 1);

            // The 0.08 threshold keeps columns with a warped distance below 16.56, so noise can
            // pull the patch inside the scanned circle or push it past its edge.
            if (edge > 0.08) {

                // The world-surface heightmap returns the first free y above the highest non-air
                // block, so topY - 1 is the top block.
                int topY = level.getHeight(
                        Heightmap.Types.WORLD_SURFACE_WG,
                        worldX,
                        worldZ
                );

                BlockPos surface = new BlockPos(worldX, topY - 1, worldZ);
                BlockPos above = surface.above();

                if (level.getBlockState(surface).is(Blocks.END_STONE)) {

                    // Flag 2 sends the change to clients without notifying neighbours.
                    level.setBlock(
                            surface,
                            ModBlocks.END_GRASS_BLOCK.get().defaultBlockState(),
                            2
                    );

                    placed = true;

                    if (level.isEmptyBlock(above)) {

                        // Density is edge plus a jitter in [0, 0.25); for example, edge 0.6 + 0.2
                        // = 0.8 first tries tall grass at 45%, and if that roll fails it still
                        // reaches the short-grass branch, which has a 75% chance.
                        double chaos = random.nextDouble() * 0.25;
                        double density = edge + chaos;

                        if (density > 0.78 && random.nextFloat() < 0.45f) {

                            level.setBlock(
                                    above,
                                    ModBlocks.TALL_END_GRASS.get().defaultBlockState(),
                                    2
                            );

                        } else if (density > 0.45 && random.nextFloat() < 0.75f) {

                            level.setBlock(
                                    above,
                                    ModBlocks.END_GRASS.get().defaultBlockState(),
                                    2
                            );
                        }
                    }
                }
            }
        }
    }

    // True once at least one End stone top became end grass, whether or not any plant followed.
    return placed;
}}
