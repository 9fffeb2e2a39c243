/*
 * A bush-style plant that can be placed on the mod's end grass block and no other floor, through
 * BushBlock's placement check. Its codec rebuilds it from block properties alone.
 */
package com.solvetro.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EndGrass extends BushBlock {
    public static final MapCodec<EndGrass> CODEC = simpleCodec(EndGrass::new);

    public EndGrass(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) {
        // Any other floor, including end stone or vanilla grass, is refused.
        return floor.is(ModBlocks.END_GRASS_BLOCK.get());
    }
}
