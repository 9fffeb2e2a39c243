/*
 * Wall sign that behaves like the vanilla one but creates the mod's own sign block entity, the
 * same class the standing sign uses.
 */
package com.solvetro.block;

import com.solvetro.block.entity.GhostlySignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class GhostlyWallSignBlock extends WallSignBlock {
    public GhostlyWallSignBlock(WoodType type, BlockBehaviour.Properties properties) {
        super(type, properties);
    }

    /**
     * Called when the block is placed or loaded, so standing and wall signs share one entity
     * class.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GhostlySignBlockEntity(pos, state);
    }
}
