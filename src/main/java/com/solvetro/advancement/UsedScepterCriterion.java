/*
 * Advancement trigger that callers fire with a player and the item stack they used, whose
 * conditions can require one exact item id. trigger tests every listening advancement, and those
 * whose player predicate and item id both match are awarded.
 */
package com.solvetro.advancement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class UsedScepterCriterion extends SimpleCriterionTrigger<UsedScepterCriterion.Conditions> {

    @Override
    public Codec<Conditions> codec() {
        return Conditions.CODEC;
    }

    public void trigger(ServerPlayer player, ItemStack stack) {
        // Only the stack's item is tested; its count and components play no part.
        trigger(player, conditions -> conditions.matches(stack));
    }

    public record Conditions(Optional<ContextAwarePredicate> player, Optional<String> itemId)
            implements SimpleCriterionTrigger.SimpleInstance {

        /**
         * With item_id absent from the JSON, any stack matches.
         */
        public static final Codec<Conditions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(Conditions::player),
                Codec.STRING.optionalFieldOf("item_id").forGetter(Conditions::itemId)
        ).apply(instance, Conditions::new));

        public boolean matches(ItemStack stack) {
            if (itemId.isPresent()) {
                // Ids are compared as full namespace:path strings, so a condition of stick never
                // matches minecraft:stick.
                String actualItemId = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
                if (!actualItemId.equals(itemId.get())) {
                    return false;
                }
            }
            return true;
        }
    }
}
