/*
 * Declares the mod's sound events in a deferred register under the gilemod namespace, and each
 * registered path also serves as its sound id. register(IEventBus) must be called so the entries
 * are created.
 */
package com.solvetro.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "gilemod");

    /**
     * Variable-range events have no fixed audible distance; their volume decides how far they
     * carry.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String path) {
        return SOUND_EVENTS.register(path,
                () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("gilemod", path)));
    }

    public static final DeferredHolder<SoundEvent, SoundEvent> WEASEL_THIEF_AMBIENT = register("entity.weasel_thief.ambient");

    public static final DeferredHolder<SoundEvent, SoundEvent> LUMINOUS_AMBIENT = register("entity.luminous.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> LUMINOUS_HURT = register("entity.luminous.hurt");

    public static final DeferredHolder<SoundEvent, SoundEvent> HOVERING_GHOST_NYAN_AMBIENT = register("entity.hovering_ghost.nyan_ambient");


    /**
     * Hooks the register onto the given bus; the holders resolve only after registration has run.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
