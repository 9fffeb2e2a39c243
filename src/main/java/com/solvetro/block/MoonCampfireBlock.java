/*
 * A campfire block that creates the mod's own campfire block entity and attaches vanilla's
 * campfire tick methods to it. Cooking, cooldown and particles therefore run the vanilla campfire
 * logic, but under the mod's block entity type. Since the tickers are matched against that type,
 * newBlockEntity and getTicker must agree on it.
 */
package com.solvetro.block;

import com.solvetro.block.entity.ModBlockEntities;
import com.solvetro.block.entity.MoonCampfireBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MoonCampfireBlock extends CampfireBlock {

    public MoonCampfireBlock(BlockBehaviour.Properties properties) {
        // The soul campfire's arguments: no lava pops, 2 fire damage.
        super(false, 2, properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // MoonCampfireBlockEntity reports the mod's type from getType, and that is the type the
        // tickers in getTicker are matched against.
        return new MoonCampfireBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Vanilla's tickers only match BlockEntityType.CAMPFIRE, so they are bound to the mod's type here.
        if (level.isClientSide()) {
            // On the client, flames and smoke appear only while lit; an unlit campfire gets no
            // client ticker at all.
            return state.getValue(LIT) ? createTickerHelper(type, ModBlockEntities.MOON_CAMPFIRE_ENTITY.get(), CampfireBlockEntity::particleTick) : null;
        }
        // The server always gets a ticker: cookTick while lit, cooldownTick while unlit.
        // createTickerHelper returns null if the requested type is not the mod's campfire type.
        return state.getValue(LIT)
                ? createTickerHelper(type, ModBlockEntities.MOON_CAMPFIRE_ENTITY.get(), CampfireBlockEntity::cookTick)
                : createTickerHelper(type, ModBlockEntities.MOON_CAMPFIRE_ENTITY.get(), CampfireBlockEntity::cooldownTick);
    }
}
