/*
 * A sword with no added behavior; the tier and properties go unchanged to SwordItem.
 */
package com.solvetro.tool.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ThousandFloatingDreamsItem extends SwordItem {
    public ThousandFloatingDreamsItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
