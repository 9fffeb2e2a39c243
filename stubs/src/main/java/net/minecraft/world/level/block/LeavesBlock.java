// Stand-in for Minecraft's LeavesBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) { super(properties); }
}
