/*
 * Arrow ammo that makes a bow or crossbow fire a FateArrowEntity instead of a plain arrow.
 */
package com.solvetro.tool.item;

import com.solvetro.entity.FateArrowEntity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FateArrowItem extends ArrowItem {

    public FateArrowItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * copyWithCount(1) hands the entity a single-arrow stack, so picking it up never returns the
     * whole ammo stack. The weapon may be null.
     */
    @Override
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon) {
        // The fired arrow gives back one fate arrow when picked up.
        return new FateArrowEntity(level, shooter, ammo.copyWithCount(1), weapon);
    }
}
