/*
 * After each client tick, drains every queued press of the active ability key and sends one
 * ActiveAbilityPayload to the server for each press made while a player exists.
 */
package com.solvetro.client;

import com.solvetro.network.ActiveAbilityPayload;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "gilemod", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
public class ClientTickHandler {

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft client = Minecraft.getInstance();

        // Presses made with no player are still consumed and dropped, so they never fire later
        // once a player appears.
        while (ClientKeyMappings.ACTIVE_ABILITY_KEY.consumeClick()) {
            if (client.player != null) {
                PacketDistributor.sendToServer(new ActiveAbilityPayload());
            }
        }
    }
}
