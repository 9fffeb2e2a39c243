/*
 * Renders the jerboa with a small hopping model, choosing one of two textures per entity and
 * drawing babies at half size. The nested JerboaModel's layer definition must be registered under
 * JERBOA_LAYER. The constructor bakes that layer and passes the resulting part tree to the model.
 * The 0.2 is the shadow radius. Only the head and the hind legs are animated; the front paws, body
 * and tail hold their defined pose.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.JerboaEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class JerboaEntityRenderer extends LivingEntityRenderer<JerboaEntity, JerboaEntityRenderer.JerboaModel> {

    /**
     * The same key must be used both to register JerboaModel.getTexturedModelData and for
     * bakeLayer in the constructor.
     */
    public static final ModelLayerLocation JERBOA_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gilemod", "jerboa"), "main");

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/jerboa.png");
    private static final ResourceLocation DESERT_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/jerboa_desert.png");

    public JerboaEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new JerboaModel(context.bakeLayer(JERBOA_LAYER)), 0.2F);
    }

    @Override
    public ResourceLocation getTextureLocation(JerboaEntity entity) {
        // The variant is read each time a texture is requested, so a change in the entity's desert
        // flag switches texture on its next render.
        return entity.isDesertVariant() ? DESERT_TEXTURE : TEXTURE;
    }

    @Override
    protected void scale(JerboaEntity entity, PoseStack poseStack, float partialTickTime) {
        // Babies are scaled to half size on every axis before the model is drawn; adults are left
        // unchanged.
        if (entity.isBaby()) {
            poseStack.scale(0.5F, 0.5F, 0.5F);
        }
    }

    /**
     * A hierarchical model built from its own static layer definition; the constructor's child
     * names must match the names used there.
     */
    public static class JerboaModel extends HierarchicalModel<JerboaEntity> {

        private final ModelPart root;
        private final ModelPart head;
        private final ModelPart rightHindLeg;
        private final ModelPart leftHindLeg;

        /**
         * Only the head and hind legs are fetched, since those are the only parts setupAnim moves.
         * getChild throws if a name is missing from the layer definition.
         */
        public JerboaModel(ModelPart model) {
            this.root = model;
            this.head = model.getChild("head");
            this.rightHindLeg = model.getChild("right_hind_leg");
            this.leftHindLeg = model.getChild("left_hind_leg");
        }

        public static LayerDefinition getTexturedModelData() {
            MeshDefinition modelData = new MeshDefinition();
            PartDefinition root = modelData.getRoot();

            // The body is a 4 by 4 by 6 box centred at y 19, so its underside at 21 is where the
            // legs attach.
            root.addOrReplaceChild("body", CubeListBuilder.create()
                            .texOffs(0, 0).addBox(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F),
                    PartPose.offset(0.0F, 19.0F, 0.0F));

            // Two tall ears on top of the head.
            root.addOrReplaceChild("head", CubeListBuilder.create()
                            .texOffs(0, 10).addBox(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 3.0F)
                            .texOffs(14, 10).addBox(-1.5F, -5.0F, -1.0F, 1.0F, 3.0F, 1.0F)
                            .texOffs(14, 10).addBox(0.5F, -5.0F, -1.0F, 1.0F, 3.0F, 1.0F),
                    PartPose.offset(0.0F, 18.0F, -3.0F));

            // A thin tail, 8 long and longer than the body, is pivoted on the rear face at z 3 and
            // tilted -0.2 radians about x.
            root.addOrReplaceChild("tail", CubeListBuilder.create()
                            .texOffs(0, 17).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 8.0F),
                    PartPose.offsetAndRotation(0.0F, 19.0F, 3.0F, -0.2F, 0.0F, 0.0F));

            // Long hind legs to hop on, short front paws held up.
            CubeListBuilder hindLeg = CubeListBuilder.create().texOffs(20, 0).addBox(-0.5F, 0.0F, -1.5F, 1.0F, 3.0F, 3.0F);
            // The hind legs run from y 21 to 24, the ground line, under the rear of the body at z
            // 2.
            root.addOrReplaceChild("right_hind_leg", hindLeg, PartPose.offset(-1.5F, 21.0F, 2.0F));
            root.addOrReplaceChild("left_hind_leg", hindLeg, PartPose.offset(1.5F, 21.0F, 2.0F));
            // The front paws are only 2 high, so they end at y 23 and hang one pixel above the
            // ground, under the front at z -2.
            CubeListBuilder frontLeg = CubeListBuilder.create().texOffs(20, 6).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F);
            root.addOrReplaceChild("right_front_leg", frontLeg, PartPose.offset(-1.0F, 21.0F, -2.0F));
            root.addOrReplaceChild("left_front_leg", frontLeg, PartPose.offset(1.0F, 21.0F, -2.0F));

            // The sheet is 32 by 32; the UV offsets used reach at most 20 across and 17 down.
            return LayerDefinition.create(modelData, 32, 32);
        }

        @Override
        public void setupAnim(JerboaEntity entity, float limbAngle, float limbDistance,
                              float animationProgress, float headYaw, float headPitch) {
            // Look angles are converted from degrees to radians for the head part.
            head.yRot = headYaw * Mth.DEG_TO_RAD;
            head.xRot = headPitch * Mth.DEG_TO_RAD;

            // The hind legs kick together, as a hop.
            float hop = Mth.cos(limbAngle * 0.6662F) * 1.2F * limbDistance;
            rightHindLeg.xRot = hop;
            leftHindLeg.xRot = hop;
        }

        @Override
        public ModelPart root() {
            return root;
        }
    }
}
