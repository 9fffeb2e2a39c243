/*
 * A plain block whose behaviour comes entirely from the Properties it is given.
 */
package com.solvetro.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StarBlock extends Block {
    public StarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
