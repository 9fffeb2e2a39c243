// Stand-in for Minecraft's BlockGetter: plain, for running the mod off-game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
    BlockState getBlockState(BlockPos pos);


    /**
     * Samples every 0.01 blocks and treats any hit block as a full cube, unlike Minecraft, which
     * walks each crossed block and tests its shape.
     */
    default BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo(), d = to.subtract(from);
        int steps = Math.max(1, (int) Math.ceil(d.length() / 0.01));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.lerp(to, (double) i / steps);
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (pos.equals(last)) continue;
            if (context.hits(getBlockState(pos))) {
                Direction face = last == null ? Direction.getNearest(-d.x, -d.y, -d.z) : Direction.getNearest(last.getX() - pos.getX(), last.getY() - pos.getY(), last.getZ() - pos.getZ());
                return new BlockHitResult(p, face, pos, false);
            }
            last = pos;
        }
        return BlockHitResult.miss(to, Direction.getNearest(-d.x, -d.y, -d.z), BlockPos.containing(to.x, to.y, to.z));
    }
}
