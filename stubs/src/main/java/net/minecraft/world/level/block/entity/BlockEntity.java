// Stand-in for Minecraft's BlockEntity: plain, for running the mod off-game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;

    /**
     * Keeps neither position nor state, both of which Minecraft's BlockEntity stores.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        this.type = type;
        if (!getType().isValid(blockState)) throw new IllegalStateException("Invalid block entity " + getType() + " state at " + pos + ", got " + blockState);
    }

    public BlockEntityType<?> getType() { return type; }
}
