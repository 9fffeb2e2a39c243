/*
 * A plain block with no behaviour of its own; every property comes from the Properties passed to
 * the constructor.
 */
package com.solvetro.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndCloudBlock extends Block {
    public EndCloudBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
