/*
 * A bow whose only accepted ammunition is the mod's fate arrow, which is also the ammo returned
 * for creative use.
 */
package com.solvetro.tool.item;

import com.solvetro.item.ModItems;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FateBowItem extends BowItem {

    public FateBowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() {
        // Every other arrow, vanilla ones included, is ignored when the bow looks for ammo.
        return stack -> stack.is(ModItems.FATE_ARROW.get());
    }

    @Override
    public ItemStack getDefaultCreativeAmmo(@Nullable Player player, ItemStack projectileWeaponItem) {
        return ModItems.FATE_ARROW.get().getDefaultInstance();
    }
}
