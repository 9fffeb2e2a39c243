/*
 * A steering item that boosts the ridden ItemSteerable vehicle and spends durability for each
 * boost. The work happens only on the server. The boost applies only when the vehicle's type is
 * the one given at construction, and only when the vehicle accepts the boost.
 */
package com.solvetro.tool.item;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class JellyOnAStickItem extends Item {
    /**
     * Resolved and compared by identity against the vehicle's type on each use.
     */
    private final Supplier<EntityType<?>> type;
    /**
     * Durability spent per successful boost.
     */
    private final int consumeDamage;

    public JellyOnAStickItem(Item.Properties properties, Supplier<EntityType<?>> type, int consumeDamage) {
        super(properties);
        this.type = type;
        this.consumeDamage = consumeDamage;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client passes, so the boost and the durability loss happen once, on the server.
        if (level.isClientSide()) {
            return InteractionResultHolder.pass(stack);
        }
        // As the carrot on a stick: the type is read now, as the entity registry is filled by then.
        Entity vehicle = player.getControlledVehicle();
        // Durability is charged only when boost() reports true.
        if (vehicle instanceof ItemSteerable steerable && vehicle.getType() == type.get() && steerable.boost()) {
            // The hand's slot lets the break effect play for the correct hand.
            stack.hurtAndBreak(consumeDamage, player, LivingEntity.getSlotForHand(hand));
            return InteractionResultHolder.success(stack);
        }
        // Not riding, the wrong mob, or a boost refused: the item use falls through untouched.
        return InteractionResultHolder.pass(stack);
    }
}
