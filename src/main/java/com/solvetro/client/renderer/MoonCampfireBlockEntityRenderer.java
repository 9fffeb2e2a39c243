/*
 * Draws items cooking on the moon campfire with vanilla's campfire renderer, adding nothing of its
 * own.
 */
package com.solvetro.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.CampfireRenderer;

public class MoonCampfireBlockEntityRenderer extends CampfireRenderer {
    public MoonCampfireBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
