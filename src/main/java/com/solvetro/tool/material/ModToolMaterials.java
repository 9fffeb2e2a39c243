/*
 * A one-constant Tier for a single sword: 1561 uses, speed 8, +3 attack damage bonus and
 * enchantability 10.
 */
package com.solvetro.tool.material;

import com.solvetro.item.ModItems;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

// Diamond's figures, repaired with primogem.
public enum ModToolMaterials implements Tier {
    FATE_SWORD_MATERIAL;

    @Override public int getUses() { return 1561; }
    @Override public float getSpeed() { return 8.0F; }
    @Override public float getAttackDamageBonus() { return 3.0F; }
    /**
     * Blocks in this tag drop nothing when mined with this tier, so it harvests whatever diamond
     * tools can.
     */
    @Override public TagKey<Block> getIncorrectBlocksForDrops() { return BlockTags.INCORRECT_FOR_DIAMOND_TOOL; }
    @Override public int getEnchantmentValue() { return 10; }
    @Override public Ingredient getRepairIngredient() { return Ingredient.of(ModItems.PRIMOGEM.get()); }
}
