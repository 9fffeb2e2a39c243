// Stand-in for Minecraft's BlockPos: plain, for running the mod off-game.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
    public BlockPos above() { return above(1); }
    public BlockPos above(int n) { return offset(0, n, 0); }
    public BlockPos below() { return below(1); }
    public BlockPos below(int n) { return offset(0, -n, 0); }
    public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
    public BlockPos immutable() { return this; }

    /**
     * Each position is a new BlockPos kept in a list, unlike Minecraft, which yields one reused
     * MutableBlockPos that callers must copy with immutable().
     */
    public static Iterable<BlockPos> withinManhattan(BlockPos center, int rx, int ry, int rz) {
        List<BlockPos> out = new ArrayList<>();
        for (int d = 0; d <= rx + ry + rz; d++)
            for (int x = -rx; x <= rx; x++)
                for (int y = -ry; y <= ry; y++)
                    for (int z = -rz; z <= rz; z++)
                        if (Math.abs(x) + Math.abs(y) + Math.abs(z) == d) out.add(center.offset(x, y, z));
        return out;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos set(int x, int y, int z) { setX(x); setY(y); setZ(z); return this; }
        public MutableBlockPos setWithOffset(Vec3i pos, int dx, int dy, int dz) { return set(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz); }
        @Override public BlockPos immutable() { return new BlockPos(getX(), getY(), getZ()); }
    }
}
