/*
 * A plain item; all of its behaviour comes from the properties passed in.
 */
package com.solvetro.tool.item;

import net.minecraft.world.item.Item;

public class HeartOfHealingItem extends Item {
    public HeartOfHealingItem(Item.Properties properties) {
        super(properties);
    }
}
