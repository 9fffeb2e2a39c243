// Stand-in for Minecraft's ItemCost: plain, for running the mod off-game.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record ItemCost(ItemLike item, int count) {
    public ItemStack itemStack() { return new ItemStack(this.item, this.count); }
}
