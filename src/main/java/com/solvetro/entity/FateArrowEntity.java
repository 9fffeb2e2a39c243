/*
 * An arrow projectile that gives back the mod's fate arrow item when picked up, unless another
 * pickup stack was supplied. The two-argument constructor matches the form an entity type factory
 * calls. The other constructor creates a shot arrow tied to its owner, with the stack to return
 * and an optional weapon.
 */
package com.solvetro.entity;

import com.solvetro.item.ModItems;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FateArrowEntity extends AbstractArrow {

    public FateArrowEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public FateArrowEntity(Level level, LivingEntity owner, ItemStack pickup, @Nullable ItemStack weapon) {
        super(ModEntityTypes.FATE_ARROW.get(), owner, level, pickup, weapon);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        // A fresh stack of one fate arrow is built on each call.
        return new ItemStack(ModItems.FATE_ARROW.get());
    }
}
