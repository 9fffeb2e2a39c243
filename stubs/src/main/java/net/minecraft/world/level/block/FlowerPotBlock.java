// Stand-in for Minecraft's FlowerPotBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

public class FlowerPotBlock extends Block {
    private final Block potted;

    public FlowerPotBlock(Block potted, Properties properties) { super(properties); this.potted = potted; }

    public Block getPotted() { return potted; }
}
