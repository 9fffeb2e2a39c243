// Stand-in for Minecraft's BlockStateProvider: plain, for running the mod off-game.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    /**
     * Any type name decodes as a simple provider; Minecraft dispatches on registered provider
     * types.
     */
    public static final Codec<BlockStateProvider> CODEC = Codec.STRING.dispatch(p -> "minecraft:simple_state_provider", t -> SimpleStateProvider.CODEC);

    public static SimpleStateProvider simple(Block block) { return simple(block.defaultBlockState()); }

    public static SimpleStateProvider simple(BlockState state) { return new SimpleStateProvider(state); }

    public abstract BlockState getState(RandomSource random, BlockPos pos);
}
