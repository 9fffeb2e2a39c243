// Stand-in for Minecraft's FenceBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) { super(properties); }
}
