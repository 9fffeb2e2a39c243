// Stand-in for Minecraft's SignBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class SignBlock extends BaseEntityBlock {
    /**
     * Drops the wood type, which Minecraft keeps and returns from type().
     */
    protected SignBlock(WoodType type, Properties properties) { super(properties); }

    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SignBlockEntity(pos, state); }
}
