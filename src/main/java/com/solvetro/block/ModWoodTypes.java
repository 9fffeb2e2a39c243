/*
 * Registers one block set and one wood type, both keyed gilemod:ghostly, for blocks that take a
 * WoodType.
 */
package com.solvetro.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    public static final BlockSetType GHOSTLY_BLOCK_SET = BlockSetType.register(new BlockSetType("gilemod:ghostly"));
    /**
     * Built from the block set above, so static initialisation must register that set first.
     */
    public static final WoodType GHOSTLY_WOOD_TYPE = WoodType.register(new WoodType("gilemod:ghostly", GHOSTLY_BLOCK_SET));
}
