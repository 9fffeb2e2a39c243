/*
 * A standing torch that uses the soul fire flame as its particle. Its client animation replaces
 * the default single flame with a cluster of six flames near the top of the block.
 */
package com.solvetro.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MoonTorchBlock extends TorchBlock {

    public MoonTorchBlock(BlockBehaviour.Properties properties) {
        super(ParticleTypes.SOUL_FIRE_FLAME, properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Same six motionless flames as MoonWallTorchBlock, with no shift toward a wall.
        double x = pos.getX() + 0.5;
        // The cluster is centred on the block in x and z and starts 0.7 of a block up, near the
        // torch tip.
        double y = pos.getY() + 0.7;
        double z = pos.getZ() + 0.5;
        for (int i = 0; i < 6; ++i) {
            // Each flame lands within plus or minus 0.1 on x and z and up to 0.2 higher. For
            // example, a nextFloat of 0.75 gives dx = 0.05.
            double dx = (random.nextFloat() - 0.5) * 0.2;
            double dy = random.nextFloat() * 0.2;
            double dz = (random.nextFloat() - 0.5) * 0.2;
            // Zero velocity keeps each flame where it spawns.
            level.addParticle(ParticleTypes.SOUL_FIRE_FLAME, x + dx, y + dy, z + dz, 0.0, 0.0, 0.0);
        }
    }
}
