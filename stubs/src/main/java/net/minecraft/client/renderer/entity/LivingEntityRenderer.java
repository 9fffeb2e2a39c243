// Stand-in for Minecraft's LivingEntityRenderer: plain, for running the mod off-game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    @Override
    public M getModel() { return model; }

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        float age = entity.tickCount + partialTicks, headYaw = entity.getYHeadRot() - entity.yBodyRot, headPitch = entity.getXRot();
        scale(entity, poseStack, partialTicks);
        // This stub fixes limb swing and its amount at zero; Minecraft computes them from the walk
        // animation.
        model.setupAnim(entity, 0.0F, 0.0F, age, headYaw, headPitch);
        // The overlay is always NO_OVERLAY here; Minecraft derives it from hurt and death state.
        model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
        for (RenderLayer<T, M> layer : layers) layer.render(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, age, headYaw, headPitch);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    protected void scale(T entity, PoseStack poseStack, float partialTickTime) {}
}
