// Stand-in for Minecraft's SignItem: plain, for running the mod off-game.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class SignItem extends StandingAndWallBlockItem {
    public SignItem(Item.Properties properties, Block standingBlock, Block wallBlock) { super(standingBlock, wallBlock, properties, Direction.DOWN); }
}
