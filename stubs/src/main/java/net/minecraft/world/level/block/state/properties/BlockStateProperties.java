// Stand-in for Minecraft's BlockStateProperties: plain, for running the mod off-game.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Only three of Minecraft's many block state properties exist here.
 */
public class BlockStateProperties {
    public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.create("axis", Direction.Axis.class);
    public static final BooleanProperty LIT = BooleanProperty.create("lit");
}
