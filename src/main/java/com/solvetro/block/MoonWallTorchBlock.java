/*
 * Wall torch that emits soul-fire flame particles, six per client animation tick, and stays placed
 * only while the block behind it gives center support on the face it hangs from.
 */
package com.solvetro.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MoonWallTorchBlock extends WallTorchBlock {

    public MoonWallTorchBlock(BlockBehaviour.Properties properties) {
        super(ParticleTypes.SOUL_FIRE_FLAME, properties);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Direction dir = state.getValue(FACING);
        // FACING points away from the wall, so stepping the opposite way finds the supporting
        // block; a torch facing north checks the block to its south.
        BlockPos supportPos = pos.relative(dir.getOpposite());
        // Needs only a central patch of that face, unlike the vanilla full-face sturdiness test,
        // so some narrower supports can also hold the torch.
        return Block.canSupportCenter(level, supportPos, dir);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        Direction direction = state.getValue(FACING);
        double x = pos.getX() + 0.5;
        // The height of 0.7 sets the flame near the torch head, above the block's center.
        double y = pos.getY() + 0.7;
        double z = pos.getZ() + 0.5;

        // Shift the flame origin back toward the wall the torch hangs on
        double offset = -0.27;
        // From the block center, facing east gives x = block x + 0.5 - 0.27 = block x + 0.23,
        // pulling the flame toward the wall to the west.
        x += direction.getStepX() * offset;
        z += direction.getStepZ() * offset;

        for (int i = 0; i < 6; ++i) {
            // Each particle is jittered up to 0.1 either way horizontally and up to 0.2 upward,
            // and is spawned with zero velocity.
            double dx = (random.nextFloat() - 0.5) * 0.2;
            double dy = random.nextFloat() * 0.2;
            double dz = (random.nextFloat() - 0.5) * 0.2;
            level.addParticle(ParticleTypes.SOUL_FIRE_FLAME, x + dx, y + dy, z + dz, 0.0, 0.0, 0.0);
        }
    }
}
