/*
 * Covers End stone ground in a circular disc around the chunk middle with moon sand over a
 * sandstone layer. Each column whose surface block is End stone gets up to three sand blocks going
 * down from the surface, then sandstone at the fourth block. Unlike the ghostly surface, the edge
 * is an exact circle with no noise or randomness, and the configured block is not used.
 */
package com.solvetro.worldgen;

import com.solvetro.block.ModBlocks;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class MoonDesertSurfaceFeature extends Feature<SimpleBlockConfiguration> {

    public MoonDesertSurfaceFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {

        WorldGenLevel level = context.level();
        // Centred on the middle of the origin's chunk, the 18-block radius stays inside the
        // neighbouring chunks that a feature may read and write.
        BlockPos origin = new BlockPos((context.origin().getX() & ~15) + 8, context.origin().getY(), (context.origin().getZ() & ~15) + 8);

        boolean placed = false;

        int radius = 18; // mismo tamaño que ghostly
        
        Block sand = ModBlocks.MOON_SAND.get();
        Block sandstone = ModBlocks.MOON_SANDSTONE.get();

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {

                // The plain squared-distance cutoff makes the rim an exact circle of radius 18;
                // 18² = 324 keeps (18, 0) and drops (13, 13), since 13² + 13² = 338.
                double distanceSq = x * x + z * z;

                if (distanceSq > radius * radius) continue;

                int worldX = origin.getX() + x;
                int worldZ = origin.getZ() + z;

                // The heightmap gives the first free y, so topY - 1 is the highest solid block in
                // the column.
                int topY = level.getHeight(
                        Heightmap.Types.WORLD_SURFACE_WG,
                        worldX,
                        worldZ
                );

                BlockPos surface = new BlockPos(worldX, topY - 1, worldZ);

                // Only the top block is tested here; the layers below are each checked on their
                // own.
                if (level.getBlockState(surface).is(Blocks.END_STONE)) {

                    // 3 capas de arena, 1 capa de arenisca
                    for (int i = 0; i < 3; i++) {
                        // With i from 0 to 2 this covers the surface and the two blocks under it,
                        // and any layer that is not End stone is left as it is.
                        BlockPos p = surface.below(i);
                        if (level.getBlockState(p).is(Blocks.END_STONE)) {
                            level.setBlock(p, sand.defaultBlockState(), 2);
                        }
                    }

                    // Sandstone goes at depth 3 whenever that block is still End stone, even if
                    // some sand layers above were skipped.
                    BlockPos bottomLayer = surface.below(3);
                    if (level.getBlockState(bottomLayer).is(Blocks.END_STONE)) {
                        level.setBlock(bottomLayer, sandstone.defaultBlockState(), 2);
                    }

                    // Set for each column whose top was End stone, because that block is always
                    // turned into sand.
                    placed = true;
                }
            }
        }

        return placed;
    }
}
