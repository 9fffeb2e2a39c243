/*
 * Places a flat, one-block-thick patch of the configured block a random 15 to 25 blocks above the
 * origin. The patch is a rectangle with randomly trimmed edges and corners, and it only fills
 * positions that are currently air.
 */
package com.solvetro.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class CloudBlobFeature extends Feature<SimpleBlockConfiguration> {

    public CloudBlobFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        SimpleBlockConfiguration config = context.config();

        // Alrededor de la altura 15-25 sobre el suelo
        int heightOffset = random.nextInt(11) + 15;
        BlockPos center = origin.above(heightOffset);

        // Each radius is drawn on its own from 3 to 5, so the patch spans 7 to 11 blocks per axis;
        // a radius of 4 gives x from -4 to 4, which is nine columns.
        int radiusX = 3 + random.nextInt(3);
        int radiusZ = 3 + random.nextInt(3);

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        for (int x = -radiusX; x <= radiusX; x++) {
            for (int z = -radiusZ; z <= radiusZ; z++) {
                
                // Efecto de borde irregular (no es un cuadrado perfecto)
                if ((Math.abs(x) == radiusX || Math.abs(z) == radiusZ) && random.nextFloat() > 0.6f) {
                    // A cell on the outer ring is skipped when the float is above 0.6, so about
                    // 40% of edge cells are dropped.
                    continue;
                }
                
                // Esquinas a veces más recortadas
                if (Math.abs(x) == radiusX && Math.abs(z) == radiusZ && random.nextFloat() > 0.3f) {
                    // A corner has to survive this roll and the edge roll before it, so it is kept
                    // with about a 0.6 × 0.3 = 18% chance.
                    continue;
                }

                // The y offset is always 0, so every block lies in the single layer at center's
                // height; the one mutable position is reused for each cell.
                mutable.setWithOffset(center, x, 0, z);

                if (level.getBlockState(mutable).isAir()) {
                    // Flag 3 updates neighbours and sends the change to clients; the block
                    // provider picks the state from the random source and the position.
                    level.setBlock(mutable, config.toPlace().getState(random, mutable), 3);
                }
            }
        }

        // Returns true even when every cell was skipped or already occupied.
        return true;
    }
}
