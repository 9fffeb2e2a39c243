/*
 * On the client, hides the name tag of any living entity that has the SHRINK effect by setting the
 * event's render decision to false. All other entities keep the default decision.
 */
package com.solvetro.client;

import com.solvetro.effect.ModEffects;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.util.TriState;

@EventBusSubscriber(modid = "gilemod", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
public class ClientEntityRenderEvents {
    @SubscribeEvent
    public static void onRenderNameTag(RenderNameTagEvent event) {
        // The pattern match both filters to living entities and binds the variable that the effect
        // check needs.
        if (event.getEntity() instanceof LivingEntity livingEntity &&
                livingEntity.hasEffect(ModEffects.SHRINK)) {
            event.setCanRender(TriState.FALSE);
        }
    }
}
