/*
 * Registers the mod's two custom advancement triggers under the mod namespace, so advancement JSON
 * can refer to them as gilemod:named_entity and gilemod:used_scepter.
 */
package com.solvetro.advancement;

import com.solvetro.GileMod;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCriteriaTriggers {

    public static final DeferredRegister<CriterionTrigger<?>> TRIGGER_TYPES =
            DeferredRegister.create(Registries.TRIGGER_TYPE, GileMod.MOD_ID);

    /**
     * Callers fetch the trigger through get(), which only works once registration has run.
     */
    public static final DeferredHolder<CriterionTrigger<?>, NamedEntityCriterion> NAMED_ENTITY =
            TRIGGER_TYPES.register("named_entity", NamedEntityCriterion::new);

    public static final DeferredHolder<CriterionTrigger<?>, UsedScepterCriterion> USED_SCEPTER =
            TRIGGER_TYPES.register("used_scepter", UsedScepterCriterion::new);

    /**
     * Must be called from the mod constructor with the mod bus, or the holders above never
     * resolve.
     */
    public static void register(IEventBus modEventBus) {
        TRIGGER_TYPES.register(modEventBus);
    }
}
