/*
 * A plain falling block that drops like sand or gravel, adding nothing beyond the codec its base
 * class requires.
 */
package com.solvetro.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FallingMoonSand extends FallingBlock {
    /**
     * simpleCodec rebuilds the block from its properties alone, matching the single-argument
     * constructor.
     */
    public static final MapCodec<FallingMoonSand> CODEC = simpleCodec(FallingMoonSand::new);

    public FallingMoonSand(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends FallingBlock> codec() {
        return CODEC;
    }

}
