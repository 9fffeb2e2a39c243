/*
 * Draws the fate arrow through the standard arrow renderer and supplies only its own texture;
 * ArrowRenderer handles the mesh and its orientation in flight.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.FateArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FateArrowEntityRenderer extends ArrowRenderer<FateArrowEntity> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/fate_arrow.png");

    public FateArrowEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(FateArrowEntity entity) {
        return TEXTURE;
    }
}
