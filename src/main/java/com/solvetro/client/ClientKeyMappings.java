/*
 * Defines the client key binding for the active ability, bound to V by default under the mod's key
 * category, and registers it when the key mapping event fires on the mod bus.
 */
package com.solvetro.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "gilemod", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientKeyMappings {

    /**
     * ClientTickHandler polls this same static instance, so it must be the object registered
     * below.
     */
    public static final KeyMapping ACTIVE_ABILITY_KEY = new KeyMapping(
            "key.gilemod.toggle_invis",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_V,
            "category.gilemod.keys"
    );

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ACTIVE_ABILITY_KEY);
    }
}
