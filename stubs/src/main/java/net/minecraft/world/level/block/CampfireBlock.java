// Stand-in for Minecraft's CampfireBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class CampfireBlock extends BaseEntityBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    /**
     * Ignores spawnParticles and fireDamage, which Minecraft uses for smoke and contact damage.
     */
    public CampfireBlock(boolean spawnParticles, int fireDamage, Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(LIT, true)); }

    /**
     * Only LIT is defined; Minecraft adds facing, signal_fire and waterlogged.
     */
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }

    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CampfireBlockEntity(pos, state); }
}
