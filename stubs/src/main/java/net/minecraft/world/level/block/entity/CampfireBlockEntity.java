// Stand-in for Minecraft's CampfireBlockEntity: plain, for running the mod off-game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlockEntity extends BlockEntity {
    public CampfireBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.CAMPFIRE, pos, state); }

    /**
     * These empty ticks skip the smoke, cooking and cooldown that Minecraft's campfire performs.
     */
    public static void particleTick(Level level, BlockPos pos, BlockState state, CampfireBlockEntity blockEntity) {}

    public static void cookTick(Level level, BlockPos pos, BlockState state, CampfireBlockEntity blockEntity) {}

    public static void cooldownTick(Level level, BlockPos pos, BlockState state, CampfireBlockEntity blockEntity) {}
}
