// Stand-in for Minecraft's SaplingBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.grower.TreeGrower;

public class SaplingBlock extends BushBlock {
    protected final TreeGrower treeGrower;

    public SaplingBlock(TreeGrower treeGrower, Properties properties) { super(properties); this.treeGrower = treeGrower; }

    public MapCodec<? extends SaplingBlock> codec() { return simpleCodec(p -> new SaplingBlock(treeGrower, p)); }
}
