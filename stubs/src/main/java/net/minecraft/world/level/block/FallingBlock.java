// Stand-in for Minecraft's FallingBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FallingBlock extends Block {
    public FallingBlock(Properties properties) { super(properties); }

    protected abstract MapCodec<? extends FallingBlock> codec();

    public static boolean isFree(BlockState state) { return state.isAir() || state.liquid() || state.canBeReplaced(); }

    /**
     * Moves the block straight down to the lowest free cell above y -64 in one tick, whereas
     * Minecraft spawns a falling block entity.
     */
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos to = pos;
        while (to.getY() > -64 && isFree(level.getBlockState(to.below()))) to = to.below();
        if (to != pos) { level.removeBlock(pos, false); level.setBlock(to, state, 3); }
    }
}
