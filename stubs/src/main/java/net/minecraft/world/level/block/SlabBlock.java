// Stand-in for Minecraft's SlabBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
