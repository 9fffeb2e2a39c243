package com.solvetro.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GhostlyHangingSignBlockEntity extends HangingSignBlockEntity {
    public GhostlyHangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public BlockEntityType<?> getType() {
        // HangingSignBlockEntity takes no type, so the mod's type is reported here for its renderer.
        return ModBlockEntities.GHOSTLY_HANGING_SIGN_ENTITY.get();
    }
}
