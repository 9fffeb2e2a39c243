// Stand-in for Minecraft's EntityRenderer: plain, for running the mod off-game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.loading.StandInClient;
import net.neoforged.neoforge.client.event.RenderNameTagEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class EntityRenderer<T extends Entity> {
    public float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) {}

    public abstract ResourceLocation getTextureLocation(T entity);

    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        RenderNameTagEvent event = new RenderNameTagEvent(entity, entity.getDisplayName(), this, poseStack, bufferSource, packedLight, partialTick);
        NeoForge.EVENT_BUS.post(event);
        // This stub only collects an allowed tag in StandInClient.NAME_TAGS and by default checks
        // hasCustomName; Minecraft draws the tag and by default checks shouldShowName.
        if (event.canRender().isTrue() || event.canRender().isDefault() && entity.hasCustomName()) StandInClient.NAME_TAGS.add(event.getContent());
    }
}
