/*
 * A sword with no behavior of its own; the tier and properties pass unchanged to SwordItem.
 */
package com.solvetro.tool.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class NocturnesCurtainCallItem extends SwordItem {
    public NocturnesCurtainCallItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
