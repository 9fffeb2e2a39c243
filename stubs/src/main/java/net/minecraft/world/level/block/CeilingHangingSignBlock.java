// Stand-in for Minecraft's CeilingHangingSignBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class CeilingHangingSignBlock extends SignBlock {
    /**
     * Has none of the rotation, attached or waterlogged properties of Minecraft's ceiling hanging
     * sign.
     */
    public CeilingHangingSignBlock(WoodType type, Properties properties) { super(type, properties); }

    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new HangingSignBlockEntity(pos, state); }
}
