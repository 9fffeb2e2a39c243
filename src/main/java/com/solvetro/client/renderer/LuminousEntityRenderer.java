/*
 * Renders the luminous creature as a cube body with two ears and eight feet. Each entity gets one
 * of three color textures, and a glow layer is drawn over the base pass. The ears and feet are
 * children of the body, so they move with it, and setupAnim sways them each frame with sine and
 * cosine waves driven by animationProgress. The part names built in getTexturedModelData must
 * match the names that the model constructor looks up.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.LuminousEntity;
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

public class LuminousEntityRenderer extends LivingEntityRenderer<LuminousEntity, LuminousEntityRenderer.LuminousModel> {

    public static final ModelLayerLocation LUMINOUS_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gilemod", "luminous"), "main");

    private static final ResourceLocation YELLOW_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/luminous/yellow.png");
    private static final ResourceLocation LIGHT_BLUE_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/luminous/light_blue.png");
    private static final ResourceLocation PINK_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/luminous/pink.png");

    public LuminousEntityRenderer(EntityRendererProvider.Context context) {
        // 0.4F is the shadow radius; layers draw after the base model, so the glow lands on top of
        // the textured body.
        super(context, new LuminousModel(context.bakeLayer(LUMINOUS_LAYER)), 0.4F);

        this.addLayer(new LuminousGlowFeatureRenderer(this));
    }

    @Override
    protected void scale(LuminousEntity entity, PoseStack poseStack, float partialTickTime) {
        // Babies draw at half size.
        if (entity.isBaby()) {
            poseStack.scale(0.5F, 0.5F, 0.5F);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(LuminousEntity entity) {
        // Variant 1 gives light blue and 2 gives pink; 0 and any other value, including an
        // out-of-range one, fall back to yellow.
        return switch (entity.getVariant()) {
            case 1 -> LIGHT_BLUE_TEXTURE;
            case 2 -> PINK_TEXTURE;
            default -> YELLOW_TEXTURE;
        };
    }

    public static class LuminousModel extends HierarchicalModel<LuminousEntity> {

        private final ModelPart root;
        private final ModelPart body;
        private final ModelPart leftEar;
        private final ModelPart rightEar;
        /**
         * Indexed 0-7 in the same order as the foot_<i> children and the footPositions rows.
         */
        private final ModelPart[] feet;

        public LuminousModel(ModelPart model) {
            this.feet = new ModelPart[8];
            this.root = model;
            this.body = model.getChild("body");
            this.leftEar = body.getChild("left_ear");
            this.rightEar = body.getChild("right_ear");

            // The count here must match the eight feet built in getTexturedModelData, or a lookup
            // asks for a child that doesn't exist.
            for (int i = 0; i < 8; i++) {
                this.feet[i] = body.getChild("foot_" + i);
            }
        }

        public static LayerDefinition getTexturedModelData() {
            MeshDefinition modelData = new MeshDefinition();
            PartDefinition modelPartData = modelData.getRoot();

            PartDefinition bodyData = modelPartData.addOrReplaceChild("body", CubeListBuilder.create()
                            .texOffs(0, 0).addBox(-6.0F, -13.5F, -6.0F, 12.0F, 12.0F, 12.0F),
                    PartPose.offset(0.0F, 24.0F, 0.0F));

            // Each ear is a 4x4x1 plate turned about 90 degrees around Y so it faces sideways,
            // with a 0.2 radian outward tilt on Z; the right ear mirrors both the geometry and the
            // texture of the left.
            bodyData.addOrReplaceChild("left_ear", CubeListBuilder.create()
                            .texOffs(0, 24).addBox(0.0F, 0.0F, 0.0F, 4.0F, 4.0F, 1.0F),
                    PartPose.offsetAndRotation(6.0F, -10.0F, 0.0F, 0.0F, 1.5708F, -0.2F));

            bodyData.addOrReplaceChild("right_ear", CubeListBuilder.create().mirror()
                            .texOffs(0, 24).addBox(-4.0F, 0.0F, 0.0F, 4.0F, 4.0F, 1.0F),
                    PartPose.offsetAndRotation(-6.0F, -10.0F, 0.0F, 0.0F, -1.5708F, 0.2F));

            // Each row is an x, z offset from the body pivot: three feet run along each side at z
            // -5, 0 and 5, plus one centred at the front and one at the back.
            float[][] footPositions = {
                    {4.0F, -5.0F}, {4.0F, 0.0F}, {4.0F, 5.0F},
                    {-4.0F, -5.0F}, {-4.0F, 0.0F}, {-4.0F, 5.0F},
                    {0.0F, -5.0F}, {0.0F, 5.0F}
            };

            for (int i = 0; i < 8; i++) {
                // The feet hang just under the body, whose box ends at y -1.5, while each foot
                // spans -1.5 to -0.5; the body unwraps to 48x24 texels, which is why the ears
                // start at row 24 and the feet at row 30.
                bodyData.addOrReplaceChild("foot_" + i, CubeListBuilder.create()
                                .texOffs(0, 30).addBox(-1.5F, -1.5F, -1.5F, 3.0F, 1.0F, 3.0F),
                        PartPose.offset(footPositions[i][0], 0.0F, footPositions[i][1]));
            }

            return LayerDefinition.create(modelData, 64, 64);
        }

        @Override
        public void setupAnim(LuminousEntity entity, float limbAngle, float limbDistance,
                              float animationProgress, float headYaw, float headPitch) {
            // Restores the baked poses, so the ears' Y turn and any rotation not written below
            // come from the layer definition.
            root().getAllParts().forEach(ModelPart::resetPose);

            float idleSpeed = animationProgress * 0.1F;
            // The ear tilt swings 0.08 radians either side of its baked ±0.2, mirrored between the
            // two ears; for example, the left ear moves between -0.28 and -0.12.
            leftEar.zRot = -0.2F - Mth.cos(idleSpeed) * 0.08F;
            rightEar.zRot = 0.2F + Mth.cos(idleSpeed) * 0.08F;
            leftEar.xRot = Mth.sin(idleSpeed) * 0.05F;
            rightEar.xRot = Mth.sin(idleSpeed) * 0.05F;

            // Each foot lags the one before it by 0.4 radians of phase, so the eight feet ripple
            // instead of moving together, with swings of up to 0.15 radians on X and 0.1 on Z.
            for (int i = 0; i < 8; i++) {
                float phaseOffset = i * 0.4F;
                feet[i].xRot = Mth.sin(animationProgress * 0.2F + phaseOffset) * 0.15F;
                feet[i].zRot = Mth.cos(animationProgress * 0.2F + phaseOffset) * 0.1F;
            }
        }

        @Override
        public ModelPart root() {
            return root;
        }
    }
}
