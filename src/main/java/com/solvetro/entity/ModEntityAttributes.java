/*
 * On the mod event bus, this gives attribute sets to seven of the registered entity types, each
 * built from that entity's own static builder. A type gets its max health, speed and similar
 * values only if it is listed here, so a new mob type needs a line added.
 */
package com.solvetro.entity;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@EventBusSubscriber(modid = "gilemod", bus = EventBusSubscriber.Bus.MOD)
public class ModEntityAttributes {
    
    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // The holders resolve here because this event fires after the entity types are registered.
        event.put(ModEntityTypes.MOTH.get(), MothEntity.createMothAttributes().build());
        event.put(ModEntityTypes.GLOOMY_LYNX.get(), GloomyLynxEntity.createLynxAttributes().build());
        event.put(ModEntityTypes.JERBOA.get(), JerboaEntity.createJerboaAttributes().build());
        event.put(ModEntityTypes.WEASEL_THIEF.get(), WeaselThiefEntity.createWeaselAttributes().build());
        event.put(ModEntityTypes.LUMINOUS.get(), LuminousEntity.createLuminousAttributes().build());
        event.put(ModEntityTypes.VOID_SLIME.get(), VoidSlimeEntity.createVoidSlimeAttributes().build());
        event.put(ModEntityTypes.HOVERING_GHOST.get(), HoveringGhostEntity.createHoveringGhostAttributes().build());
    }
}
