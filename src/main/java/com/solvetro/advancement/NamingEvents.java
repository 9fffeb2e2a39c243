/*
 * Listens for players right-clicking an entity and, on the server, fires the named-entity trigger
 * when the held item is a name tag carrying a custom name.
 */
package com.solvetro.advancement;

import com.solvetro.GileMod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = GileMod.MOD_ID)
public class NamingEvents {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Advancements are tracked only on the server, and the trigger needs a ServerPlayer.
        if (event.getLevel().isClientSide() || !(event.getEntity() instanceof ServerPlayer serverPlayer)) return;

        ItemStack stack = event.getItemStack();
        // A name tag with no custom name renames nothing, so it is not counted.
        if (!stack.is(Items.NAME_TAG) || !stack.has(DataComponents.CUSTOM_NAME)) return;

        // getString flattens the display name to plain text, dropping formatting before the
        // case-insensitive comparison.
        String appliedName = stack.getHoverName().getString();
        ModCriteriaTriggers.NAMED_ENTITY.get().trigger(serverPlayer, event.getTarget(), appliedName);
    }
}
