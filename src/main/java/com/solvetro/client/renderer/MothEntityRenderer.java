/*
 * Renders the moth with four flapping wings and a head that follows the look direction. A moth
 * with the custom name "Radiance" gets an alternate look, and both render and scale test for that
 * name. render switches between two separately baked models, and scale enlarges a grown Radiance
 * moth. Both meshes share one 64x64 texture, with the alternate reading a copy 32 columns to the
 * right. Each MothModel also carries an isRadiance flag that slows and narrows its flapping.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.MothEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class MothEntityRenderer extends LivingEntityRenderer<MothEntity, MothEntityRenderer.MothModel> {

    public static final ModelLayerLocation MOTH_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gilemod", "moth"), "main");
    public static final ModelLayerLocation MOTH_RADIANCE_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gilemod", "moth_radiance"), "main");

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/moth.png");

    private final MothModel normalModel;
    private final MothModel radianceModel;

    public MothEntityRenderer(EntityRendererProvider.Context context) {
        // 0.3F is the shadow radius; render replaces this model before each draw.
        super(context, new MothModel(context.bakeLayer(MOTH_LAYER), false), 0.3F);
        this.normalModel = new MothModel(context.bakeLayer(MOTH_LAYER), false);
        this.radianceModel = new MothModel(context.bakeLayer(MOTH_RADIANCE_LAYER), true);
    }

    @Override
    public ResourceLocation getTextureLocation(MothEntity entity) {
        return TEXTURE;
    }

    @Override
    public void render(MothEntity entity, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The match ignores case, so any casing of the name selects the radiance mesh;
        // hasCustomName is checked first, so getCustomName is read only for a named moth.
        if (entity.hasCustomName() && entity.getCustomName().getString().equalsIgnoreCase("Radiance")) {
            this.model = radianceModel;
        } else {
            this.model = normalModel;
        }
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void scale(MothEntity entity, PoseStack poseStack, float partialTickTime) {
        // Baby size takes precedence: a baby named Radiance draws at 0.5, not 1.2, because babies
        // never reach the else branch.
        boolean isRadiance = entity.hasCustomName() && entity.getCustomName().getString().equalsIgnoreCase("Radiance");
        if (entity.isBaby()) {
            poseStack.scale(0.5F, 0.5F, 0.5F);
        } else if (isRadiance) {
            poseStack.scale(1.2F, 1.2F, 1.2F);
        }
    }

    public static class MothModel extends HierarchicalModel<MothEntity> {

        private final ModelPart root;
        private final ModelPart head;
        private final ModelPart leftWingFront;
        private final ModelPart leftWingBack;
        private final ModelPart rightWingFront;
        private final ModelPart rightWingBack;
        /**
         * Set once at construction; it chooses the flap speed and amplitude in setupAnim,
         * separately from which mesh was baked.
         */
        private final boolean isRadiance;

        public MothModel(ModelPart model, boolean isRadiance) {
            this.root = model;
            this.isRadiance = isRadiance;
            this.head = model.getChild("head");
            this.leftWingFront = model.getChild("left_wing_front");
            this.leftWingBack = model.getChild("left_wing_back");
            this.rightWingFront = model.getChild("right_wing_front");
            this.rightWingBack = model.getChild("right_wing_back");
        }

        public static LayerDefinition getTexturedModelData() {
            return createModelData(false);
        }

        public static LayerDefinition getRadianceTexturedModelData() {
            return createModelData(true);
        }

        private static LayerDefinition createModelData(boolean isRadiance) {
            MeshDefinition modelData = new MeshDefinition();
            PartDefinition modelPartData = modelData.getRoot();

            // A 32-column shift fits because the widest region, the front wing, unwraps to
            // 2*(10+6) = 32 columns, so each copy stays within its half of the 64-wide texture.
            int uvOffset = isRadiance ? 32 : 0;

            // The body is not kept as a field and is never animated, so it stays at its baked
            // pose.
            modelPartData.addOrReplaceChild("body", CubeListBuilder.create()
                            .texOffs(uvOffset + 0, 17).addBox(-2.5F, -1.0F, -2.5F, 5.0F, 1.5F, 6.0F),
                    PartPose.offset(0.0F, 21.5F, -1.0F));

            // The eyes and antennae are children of the head, so they turn with it when setupAnim
            // rotates the head.
            PartDefinition head = modelPartData.addOrReplaceChild("head", CubeListBuilder.create()
                            .texOffs(uvOffset + 0, 11).addBox(-2.0F, -2.0F, -3.0F, 4.0F, 3.0F, 3.0F),
                    PartPose.offset(0.0F, 21.5F, -2.5F));

            head.addOrReplaceChild("eye_left", CubeListBuilder.create()
                            .texOffs(uvOffset + 11, 11).addBox(0.5F, -1.5F, -3.3F, 2.0F, 2.0F, 1.0F),
                    PartPose.ZERO);

            head.addOrReplaceChild("eye_right", CubeListBuilder.create().mirror()
                            .texOffs(uvOffset + 11, 11).addBox(-2.5F, -1.5F, -3.3F, 2.0F, 2.0F, 1.0F),
                    PartPose.ZERO);

            head.addOrReplaceChild("antenna_left", CubeListBuilder.create()
                            .texOffs(uvOffset + 14, 14).addBox(-1.0F, -3.0F, 0.0F, 2.0F, 3.0F, 0.0F),
                    PartPose.offsetAndRotation(1.3F, -1.5F, -2.5F, 0.3F, 0.2F, 0.3F));

            head.addOrReplaceChild("antenna_right", CubeListBuilder.create().mirror()
                            .texOffs(uvOffset + 14, 14).addBox(-1.0F, -3.0F, 0.0F, 2.0F, 3.0F, 0.0F),
                    PartPose.offsetAndRotation(-1.3F, -1.5F, -2.5F, 0.3F, -0.2F, -0.3F));

            // The wings are zero-thickness planes hinged at the body's sides, at x = ±2; setupAnim
            // assigns zRot each frame, which replaces the baked 0.15 and 0.1 tilts.
            modelPartData.addOrReplaceChild("left_wing_front", CubeListBuilder.create()
                            .texOffs(uvOffset + 0, 0).addBox(0.0F, 0.0F, -3.0F, 10.0F, 0.0F, 6.0F),
                    PartPose.offsetAndRotation(2.0F, 21.0F, -1.0F, 0.0F, 0.0F, 0.15F));

            modelPartData.addOrReplaceChild("right_wing_front", CubeListBuilder.create()
                            .mirror().texOffs(uvOffset + 0, 0).addBox(-10.0F, 0.0F, -3.0F, 10.0F, 0.0F, 6.0F),
                    PartPose.offsetAndRotation(-2.0F, 21.0F, -1.0F, 0.0F, 0.0F, -0.15F));

            modelPartData.addOrReplaceChild("left_wing_back", CubeListBuilder.create()
                            .texOffs(uvOffset + 0, 6).addBox(0.0F, 0.0F, -2.0F, 8.0F, 0.0F, 5.0F),
                    PartPose.offsetAndRotation(2.0F, 21.0F, 1.0F, 0.0F, 0.0F, 0.1F));

            modelPartData.addOrReplaceChild("right_wing_back", CubeListBuilder.create()
                            .mirror().texOffs(uvOffset + 0, 6).addBox(-8.0F, 0.0F, -2.0F, 8.0F, 0.0F, 5.0F),
                    PartPose.offsetAndRotation(-2.0F, 21.0F, 1.0F, 0.0F, 0.0F, -0.1F));

            // Three legs per side sit at z -2, 0 and 2; like the body, they are neither stored nor
            // animated.
            for (int i = 0; i < 3; i++) {
                modelPartData.addOrReplaceChild("leg_left_" + i, CubeListBuilder.create()
                                .texOffs(uvOffset + 0, 21).addBox(0.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F),
                        PartPose.offset(2.0F, 22.5F, -2.0F + i * 2.0F));

                modelPartData.addOrReplaceChild("leg_right_" + i, CubeListBuilder.create()
                                .mirror().texOffs(uvOffset + 0, 21).addBox(-2.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F),
                        PartPose.offset(-2.0F, 22.5F, -2.0F + i * 2.0F));
            }

            return LayerDefinition.create(modelData, 64, 64);
        }

        @Override
        public void setupAnim(MothEntity entity, float limbAngle, float limbDistance,
                              float animationProgress, float headYaw, float headPitch) {

            // A plain moth flaps at 0.7 radians per unit of animationProgress with a 0.9 radian
            // amplitude, about 9 units per cycle; the radiance model uses 0.5 and 0.7, about 12.6
            // units per cycle.
            float flapSpeed = isRadiance ? 0.5F : 0.7F;
            float flapAmount = isRadiance ? 0.7F : 0.9F;

            // No pose reset comes before this, but every rotation below is assigned outright each
            // frame, so no value builds up from earlier frames.
            float flap = Mth.sin(animationProgress * flapSpeed) * flapAmount;

            leftWingFront.zRot = flap;
            // The right side is negated so the two wings rise and fall together as a mirrored
            // pair.
            rightWingFront.zRot = -flap;

            // The back wings run 0.3 radians ahead in phase at 80% amplitude (for example, 0.72
            // radians for a plain moth), which gives a staggered beat.
            float backFlap = Mth.sin(animationProgress * flapSpeed + 0.3F) * flapAmount * 0.8F;
            leftWingBack.zRot = backFlap;
            rightWingBack.zRot = -backFlap;

            // Head yaw and pitch arrive in degrees, while ModelPart rotations are in radians.
            head.yRot = headYaw * Mth.DEG_TO_RAD;
            head.xRot = headPitch * Mth.DEG_TO_RAD;
        }

        @Override
        public ModelPart root() {
            return root;
        }
    }
}
