/*
 * Draws the void slime with the vanilla slime model baked from the slime layer and adds the slime
 * outer layer on top. Every instance uses one fixed texture and is drawn at 1.5 times the model's
 * size.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.VoidSlimeEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.SlimeOuterLayer;
import net.minecraft.resources.ResourceLocation;

public class VoidSlimeEntityRenderer extends LivingEntityRenderer<VoidSlimeEntity, SlimeModel<VoidSlimeEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/void_slime.png");

    public VoidSlimeEntityRenderer(EntityRendererProvider.Context context) {
        // The last argument is the shadow radius, 0.25 blocks.
        super(context, new SlimeModel<>(context.bakeLayer(ModelLayers.SLIME)), 0.25F);
        this.addLayer(new SlimeOuterLayer<>(this, context.getModelSet()));
    }

    @Override
    protected void scale(VoidSlimeEntity slime, PoseStack poseStack, float partialTickTime) {
        // The entity and partial tick are not used, so every void slime renders at the same scale
        // on all three axes.
        poseStack.scale(1.5F, 1.5F, 1.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(VoidSlimeEntity entity) {
        return TEXTURE;
    }
}
