/*
 * Ceiling hanging sign that behaves like the vanilla one but creates the mod's own hanging-sign
 * block entity, so its text and state are held in that class.
 */
package com.solvetro.block;

import com.solvetro.block.entity.GhostlyHangingSignBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class GhostlyHangingSignBlock extends CeilingHangingSignBlock {
    public GhostlyHangingSignBlock(WoodType type, BlockBehaviour.Properties properties) {
        super(type, properties);

    }

    /**
     * Called when the block is placed or loaded; the wall-mounted hanging variant returns the same
     * entity class.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GhostlyHangingSignBlockEntity(pos, state);
    }
}
