// Stand-in for Minecraft's BaseFireBlock: plain, for running the mod off-game.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseFireBlock extends Block {
    public BaseFireBlock(Properties properties, float fireDamage) { super(properties); }

    protected abstract MapCodec<? extends BaseFireBlock> codec();

    protected abstract boolean canBurn(BlockState state);
}
