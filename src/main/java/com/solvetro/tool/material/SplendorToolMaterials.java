/*
 * A one-constant Tier for a single weapon: 2031 uses, mining speed 9, +4 attack damage bonus and
 * enchantability 15.
 */
package com.solvetro.tool.material;

import com.solvetro.item.ModItems;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

// Netherite's figures, repaired with primogem.
public enum SplendorToolMaterials implements Tier {
    SPLENDOR_OF_TRANQUIL_WATERS_MATERIAL;

    @Override public int getUses() { return 2031; }
    @Override public float getSpeed() { return 9.0F; }
    @Override public float getAttackDamageBonus() { return 4.0F; }
    /**
     * Blocks in this tag drop nothing when mined with this tier, so it harvests whatever netherite
     * tools harvest.
     */
    @Override public TagKey<Block> getIncorrectBlocksForDrops() { return BlockTags.INCORRECT_FOR_NETHERITE_TOOL; }
    @Override public int getEnchantmentValue() { return 15; }
    @Override public Ingredient getRepairIngredient() { return Ingredient.of(ModItems.PRIMOGEM.get()); }
}
