package com.solvetro.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EndGrassBlock extends Block {

    public EndGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A full block on top smothers the grass back to end stone.
        if (level.getBlockState(pos.above()).canOcclude()) {
            level.setBlockAndUpdate(pos, Blocks.END_STONE.defaultBlockState());
            return;
        }
        // Otherwise spread to one random end stone within 1 block on each axis that is uncovered.
        BlockPos target = pos.offset(random.nextInt(3) - 1, random.nextInt(3) - 1, random.nextInt(3) - 1);
        if (level.getBlockState(target).is(Blocks.END_STONE) && !level.getBlockState(target.above()).canOcclude()) {
            level.setBlockAndUpdate(target, this.defaultBlockState());
        }
    }
}
