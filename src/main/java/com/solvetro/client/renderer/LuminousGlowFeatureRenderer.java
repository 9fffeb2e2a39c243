/*
 * Draws a second, glowing pass of the luminous model on top of the base render, reusing the parent
 * renderer's model, its current pose and its per-variant texture.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.LuminousEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class LuminousGlowFeatureRenderer extends RenderLayer<LuminousEntity, LuminousEntityRenderer.LuminousModel> {

    public LuminousGlowFeatureRenderer(RenderLayerParent<LuminousEntity, LuminousEntityRenderer.LuminousModel> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                       LuminousEntity entity, float limbSwing, float limbSwingAmount,
                       float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        // RenderType.eyes draws the same color texture again as a glowing overlay, so the glow
        // follows whichever variant texture the parent chose.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(getTextureLocation(entity)));

        // The light value is fixed instead of using packedLight, so the glow does not follow the
        // world light at the entity; a color of -1 is 0xFFFFFFFF, which leaves the texture's
        // colors and alpha unchanged.
        this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 0xF00000, OverlayTexture.NO_OVERLAY, -1);
    }
}
