package com.solvetro.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MoonCampfireBlockEntity extends CampfireBlockEntity {
    public MoonCampfireBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public BlockEntityType<?> getType() {
        // CampfireBlockEntity fixes the vanilla campfire type; the mod's own type is reported instead.
        return ModBlockEntities.MOON_CAMPFIRE_ENTITY.get();
    }
}
