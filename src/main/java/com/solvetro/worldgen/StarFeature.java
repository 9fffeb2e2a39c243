/*
 * Places one configured block a random 20 to 25 blocks above the origin, but only when that spot
 * is air, and reports whether it did.
 */
package com.solvetro.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class StarFeature extends Feature<SimpleBlockConfiguration> {

    public StarFeature(Codec<SimpleBlockConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        SimpleBlockConfiguration config = context.config();

        // Las estrellas aparecen a una altura considerable
        int heightOffset = random.nextInt(6) + 20;
        // nextInt(6) gives 0 to 5, so the offset is 20 to 25; origin plus 0 puts the block 20
        // above.
        BlockPos targetPos = origin.above(heightOffset);

        // Solo se coloca si la posición está vacía
        if (level.getBlockState(targetPos).isAir()) {
            // Flag 3 updates neighbours and sends the change to clients; the provider chooses the
            // state from the random source and the target position.
            level.setBlock(targetPos, config.toPlace().getState(random, targetPos), 3);
            return true;
        }
        // Returning false marks this placement as having placed nothing.
        return false;
    }
}
