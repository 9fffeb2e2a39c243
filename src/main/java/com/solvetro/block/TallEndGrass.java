/*
 * A plant that inherits EndGrass placement, accepting only the end grass block as floor. It
 * differs from EndGrass only in exposing its own codec.
 */
package com.solvetro.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

// A single-block plant with the same footing rule as EndGrass.
public class TallEndGrass extends EndGrass {
    public static final MapCodec<TallEndGrass> CODEC = simpleCodec(TallEndGrass::new);

    public TallEndGrass(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        // Its own codec builds a TallEndGrass rather than an EndGrass from properties.
        return CODEC;
    }
}
