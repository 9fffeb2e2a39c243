// Stand-in for Minecraft's MerchantOffer: plain, for running the mod off-game.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private final ItemStack result;
    private final int maxUses, xp;

    /**
     * priceMultiplier is dropped here, while the game keeps it to adjust the price.
     */
    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
    }

    public ItemCost getItemCostA() { return baseCostA; }

    public ItemStack getResult() { return result; }

    public int getMaxUses() { return maxUses; }

    public int getXp() { return xp; }
}
