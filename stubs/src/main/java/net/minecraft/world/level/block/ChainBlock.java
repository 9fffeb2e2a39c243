// Stand-in for Minecraft's ChainBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class ChainBlock extends Block {
    public ChainBlock(Properties properties) { super(properties); }
}
