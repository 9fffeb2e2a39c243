/*
 * Advancement trigger fired with a player, a target entity and the name applied to it, whose
 * conditions can require a specific entity type id and a specific name. The name-tag handler
 * supplies those three values, and trigger tests every advancement listening on this trigger,
 * awarding those whose conditions match.
 */
package com.solvetro.advancement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class NamedEntityCriterion extends SimpleCriterionTrigger<NamedEntityCriterion.Conditions> {

    @Override
    public Codec<Conditions> codec() {
        return Conditions.CODEC;
    }

    /**
     * The base class checks each instance's player predicate; this lambda adds only the entity and
     * name tests.
     */
    public void trigger(ServerPlayer player, Entity entity, String name) {
        trigger(player, conditions -> conditions.matches(entity, name));
    }

    public record Conditions(Optional<ContextAwarePredicate> player, Optional<String> entityType, Optional<String> name)
            implements SimpleCriterionTrigger.SimpleInstance {

        /**
         * Every field is optional, so a conditions object with none of them matches any named
         * entity.
         */
        public static final Codec<Conditions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(Conditions::player),
                Codec.STRING.optionalFieldOf("entity_type").forGetter(Conditions::entityType),
                Codec.STRING.optionalFieldOf("name").forGetter(Conditions::name)
        ).apply(instance, Conditions::new));

        public boolean matches(Entity entity, String entityName) {
            if (entityType.isPresent()) {
                // Compares full registry ids, so the JSON value needs its namespace, e.g.
                // minecraft:cow rather than cow.
                String actualType = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
                if (!actualType.equals(entityType.get())) {
                    return false;
                }
            }
            if (name.isPresent()) {
                // The name test ignores case: a condition name of Bob matches an applied name of
                // bob.
                return name.get().equalsIgnoreCase(entityName);
            }
            return true;
        }
    }
}
