/*
 * Draws the venti arrow through the standard arrow renderer and supplies only its own texture;
 * ArrowRenderer handles the mesh and its orientation in flight.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.VentiArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class VentiArrowEntityRenderer extends ArrowRenderer<VentiArrowEntity> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/venti_arrow.png");

    public VentiArrowEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(VentiArrowEntity entity) {
        return TEXTURE;
    }
}
