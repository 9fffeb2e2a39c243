// Stand-in for Minecraft's TieredItem: plain, for running the mod off-game.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Item.Properties properties) { super(properties.durability(tier.getUses())); }
}
