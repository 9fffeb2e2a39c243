/*
 * Registers the shrink and enlarge effects under the gilemod namespace through a deferred
 * register; the holders resolve to effect instances only after register has attached the deferred
 * register to the mod event bus.
 */
package com.solvetro.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "gilemod");

    public static final DeferredHolder<MobEffect, ShrinkStatusEffect> SHRINK =
            EFFECTS.register("shrink", ShrinkStatusEffect::new);

    public static final DeferredHolder<MobEffect, EnlargeStatusEffect> ENLARGE =
            EFFECTS.register("enlarge", EnlargeStatusEffect::new);

    /**
     * Must be called once during mod construction, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
