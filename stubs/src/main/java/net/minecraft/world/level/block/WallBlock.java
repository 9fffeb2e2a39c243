// Stand-in for Minecraft's WallBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) { super(properties); }
}
