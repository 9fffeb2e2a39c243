/*
 * A fire block that deals a fixed 2 damage to entities inside it. It answers true to canBurn for
 * every block state.
 */
package com.solvetro.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MoonFireBlock extends BaseFireBlock {
    public static final MapCodec<MoonFireBlock> CODEC = simpleCodec(MoonFireBlock::new);

    public MoonFireBlock(BlockBehaviour.Properties properties) {
        // 2 damage a tick to entities inside, as soul fire.
        super(properties, 2.0F);
    }

    @Override
    protected MapCodec<? extends BaseFireBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean canBurn(BlockState state) {
        // No state is inspected, so the answer is the same for any block passed in.
        return true;
    }
}
