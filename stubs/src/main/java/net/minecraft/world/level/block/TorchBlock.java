// Stand-in for Minecraft's TorchBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class TorchBlock extends Block {
    /**
     * Ignores the particle, which Minecraft's TorchBlock keeps for its flame effect.
     */
    public TorchBlock(SimpleParticleType flameParticle, Properties properties) { super(properties); }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return canSupportCenter(level, pos.below(), Direction.UP); }
}
