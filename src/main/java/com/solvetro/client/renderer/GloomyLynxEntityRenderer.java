/*
 * Renders the gloomy lynx with a four-legged nested model and a single fixed texture, drawing
 * babies at half size. The nested LynxModel provides the layer definition that must be registered
 * under LYNX_LAYER. The constructor bakes that layer and hands the baked part tree to the model,
 * which then finds its head and legs by name. The 0.5 passed to the parent constructor is the
 * shadow radius.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.GloomyLynxEntity;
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

public class GloomyLynxEntityRenderer extends LivingEntityRenderer<GloomyLynxEntity, GloomyLynxEntityRenderer.LynxModel> {

    /**
     * The same key must be used both to register LynxModel.getTexturedModelData and for bakeLayer
     * in the constructor, or baking finds no definition.
     */
    public static final ModelLayerLocation LYNX_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gilemod", "gloomy_lynx"), "main");

    /**
     * Every lynx, adult or baby, is drawn with this one texture.
     */
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/gloomy_lynx.png");

    public GloomyLynxEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new LynxModel(context.bakeLayer(LYNX_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(GloomyLynxEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void scale(GloomyLynxEntity entity, PoseStack poseStack, float partialTickTime) {
        // The scale is applied to the pose stack before the model is drawn, so a baby appears at
        // half size on all three axes. Adults leave the stack unchanged.
        if (entity.isBaby()) {
            poseStack.scale(0.5F, 0.5F, 0.5F);
        }
    }

    /**
     * A hierarchical model whose root is the whole baked tree. It keeps fields only for the parts
     * it animates.
     */
    public static class LynxModel extends HierarchicalModel<GloomyLynxEntity> {

        private final ModelPart root;
        private final ModelPart head;
        private final ModelPart rightHindLeg;
        private final ModelPart leftHindLeg;
        private final ModelPart rightFrontLeg;
        private final ModelPart leftFrontLeg;

        public LynxModel(ModelPart model) {
            this.root = model;
            // These names must match those given in getTexturedModelData. The body and tail are
            // not looked up, so they stay in their defined pose.
            this.head = model.getChild("head");
            this.rightHindLeg = model.getChild("right_hind_leg");
            this.leftHindLeg = model.getChild("left_hind_leg");
            this.rightFrontLeg = model.getChild("right_front_leg");
            this.leftFrontLeg = model.getChild("left_front_leg");
        }

        public static LayerDefinition getTexturedModelData() {
            MeshDefinition modelData = new MeshDefinition();
            PartDefinition root = modelData.getRoot();

            // Body 8 wide on 8-high legs; the head with its tufted ears reaches about 19 pixels,
            // the 1.2 block height of the entity.
            root.addOrReplaceChild("body", CubeListBuilder.create()
                            .texOffs(0, 0).addBox(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 16.0F),
                    PartPose.offset(0.0F, 12.0F, 0.0F));

            // Two 2 by 2 ear boxes span y -6 to -4, just above the head box's top at -4. Each ear
            // sits over one edge, at x -3.5 and x 1.5, and both share one texture patch.
            root.addOrReplaceChild("head", CubeListBuilder.create()
                            .texOffs(0, 24).addBox(-3.5F, -4.0F, -6.0F, 7.0F, 7.0F, 6.0F)
                            .texOffs(26, 24).addBox(-3.5F, -6.0F, -3.0F, 2.0F, 2.0F, 1.0F)
                            .texOffs(26, 24).addBox(1.5F, -6.0F, -3.0F, 2.0F, 2.0F, 1.0F),
                    PartPose.offset(0.0F, 9.0F, -8.0F));

            // A short tail, 4 long, is pivoted on the body's rear face at z 8 and tilted -0.5
            // radians about x.
            root.addOrReplaceChild("tail", CubeListBuilder.create()
                            .texOffs(16, 37).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 4.0F),
                    PartPose.offsetAndRotation(0.0F, 9.0F, 8.0F, -0.5F, 0.0F, 0.0F));

            // The legs are 8 high from pivot y 16, so they end at 24, the ground line. The body's
            // underside at 12 + 4 = 16 meets their tops.
            CubeListBuilder leg = CubeListBuilder.create().texOffs(0, 37).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F);
            root.addOrReplaceChild("right_hind_leg", leg, PartPose.offset(-2.0F, 16.0F, 6.0F));
            root.addOrReplaceChild("left_hind_leg", leg, PartPose.offset(2.0F, 16.0F, 6.0F));
            root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-2.0F, 16.0F, -6.0F));
            root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(2.0F, 16.0F, -6.0F));

            // The sheet is 64 by 64 because the leg and tail UVs start at row 37, past a 32-row
            // sheet.
            return LayerDefinition.create(modelData, 64, 64);
        }

        @Override
        public void setupAnim(GloomyLynxEntity entity, float limbAngle, float limbDistance,
                              float animationProgress, float headYaw, float headPitch) {
            // Look angles are converted from degrees to radians for the head part.
            head.yRot = headYaw * Mth.DEG_TO_RAD;
            head.xRot = headPitch * Mth.DEG_TO_RAD;

            // One diagonal pair shares the swing angle and the other pair takes its negative,
            // giving a walking gait. At limbAngle 0 and full stride, limbDistance 1, the peak is
            // 1.4 radians.
            float swing = Mth.cos(limbAngle * 0.6662F) * 1.4F * limbDistance;
            rightHindLeg.xRot = swing;
            leftFrontLeg.xRot = swing;
            leftHindLeg.xRot = -swing;
            rightFrontLeg.xRot = -swing;
        }

        @Override
        public ModelPart root() {
            return root;
        }
    }
}
