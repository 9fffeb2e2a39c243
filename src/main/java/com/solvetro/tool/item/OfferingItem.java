/*
 * A plain item that adds nothing to Item; its properties pass straight through.
 */
package com.solvetro.tool.item;

import net.minecraft.world.item.Item;

public class OfferingItem extends Item {
    public OfferingItem(Item.Properties properties) {
        super(properties);
    }
}
