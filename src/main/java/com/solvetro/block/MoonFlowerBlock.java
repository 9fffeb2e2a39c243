/*
 * A flower that passes a mob effect and its duration in seconds straight to FlowerBlock, adding no
 * behaviour of its own.
 */
package com.solvetro.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MoonFlowerBlock extends FlowerBlock {
    public MoonFlowerBlock(Holder<MobEffect> effect, float seconds, BlockBehaviour.Properties properties) {
        super(effect, seconds, properties);
    }
}
