// Stand-in for Minecraft's LanternBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class LanternBlock extends Block {
    public LanternBlock(Properties properties) { super(properties); }
}
