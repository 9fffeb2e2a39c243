/*
 * Wall-mounted hanging sign that behaves like the vanilla one but creates the mod's hanging-sign
 * block entity, the same class the ceiling variant uses.
 */
package com.solvetro.block;

import com.solvetro.block.entity.GhostlyHangingSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class GhostlyWallHangingSignBlock extends WallHangingSignBlock {
    public GhostlyWallHangingSignBlock(WoodType type, BlockBehaviour.Properties properties) {
        super(type, properties);
    }
    /**
     * Called when the block is placed or loaded, so both hanging-sign shapes share one entity
     * class.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GhostlyHangingSignBlockEntity(pos, state);
    }
}
