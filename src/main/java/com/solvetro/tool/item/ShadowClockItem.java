/*
 * An item with no behavior of its own, built only from the properties it is given.
 */
package com.solvetro.tool.item;

import net.minecraft.world.item.Item;

public class ShadowClockItem extends Item {
    public ShadowClockItem(Item.Properties properties) {
        super(properties);
    }
}
