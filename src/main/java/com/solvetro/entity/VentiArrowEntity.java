package com.solvetro.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class VentiArrowEntity extends AbstractArrow {

    public VentiArrowEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    public VentiArrowEntity(Level level, LivingEntity shooter) {
        super(ModEntityTypes.VENTI_ARROW.get(), shooter, level, new ItemStack(Items.ARROW), null);
        // No ammo was spent on the shot, so there is nothing to pick up.
        this.pickup = Pickup.DISALLOWED;
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        // Saving needs a non-empty stack; pickup stays disallowed.
        return new ItemStack(Items.ARROW);
    }
}
