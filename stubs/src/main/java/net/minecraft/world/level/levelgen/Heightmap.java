// Stand-in for Minecraft's Heightmap: plain, for running the mod off-game.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG(s -> !s.isAir()),
        /**
         * Checks the liquid flag where Minecraft checks for any fluid.
         */
        MOTION_BLOCKING_NO_LEAVES(s -> (s.blocksMotion() || s.liquid()) && !(s.getBlock() instanceof LeavesBlock));

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }

        public Predicate<BlockState> isOpaque() { return isOpaque; }
    }
}
