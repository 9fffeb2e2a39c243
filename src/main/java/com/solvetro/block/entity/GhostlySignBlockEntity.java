/*
 * A sign block entity that keeps all vanilla sign behaviour but is created under the mod's own
 * GHOSTLY_SIGN_ENTITY type rather than the vanilla sign type.
 */
package com.solvetro.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GhostlySignBlockEntity extends SignBlockEntity {
    public GhostlySignBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GHOSTLY_SIGN_ENTITY.get(), pos, state);
    }
}
