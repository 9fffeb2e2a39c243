// Stand-in for Minecraft's ClipContext: plain, for running the mod off-game.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from, to;

    /**
     * Drops block, fluid and entity, which Minecraft uses to choose shapes.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this.from = from; this.to = to; }

    public Vec3 getFrom() { return from; }
    public Vec3 getTo() { return to; }
    boolean hits(BlockState state) { return !state.isAir() && !state.liquid(); }

    public enum Block { OUTLINE }

    public enum Fluid { NONE }
}
