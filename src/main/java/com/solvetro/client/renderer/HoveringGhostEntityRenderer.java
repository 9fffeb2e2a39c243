/*
 * Renders the hovering ghost as a wide box that bobs up and down. It has two baked mesh variants
 * that share one 256x128 texture. On each frame, render picks a variant from the entity's custom
 * name and then hands off to the living-entity pipeline, which calls scale and the model's
 * setupAnim. The model hides one of two body boxes depending on whether the entity is saddled, so
 * the saddle is a texture swap, not an extra part.
 */
package com.solvetro.client.renderer;

import com.solvetro.entity.HoveringGhostEntity;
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

public class HoveringGhostEntityRenderer extends LivingEntityRenderer<HoveringGhostEntity, HoveringGhostEntityRenderer.HoveringGhostModel> {

    public static final ModelLayerLocation GHOST_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gilemod", "hovering_ghost"), "main");
    public static final ModelLayerLocation GHOST_NYAN_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("gilemod", "hovering_ghost_nyan"), "main");

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("gilemod", "textures/entity/hovering_ghost.png");

    private final HoveringGhostModel normalModel;
    private final HoveringGhostModel nyanModel;

    public HoveringGhostEntityRenderer(EntityRendererProvider.Context context) {
        // The model given to the super constructor is only the first value of the model field,
        // because render replaces it on every call; 0.6F is the shadow radius.
        super(context, new HoveringGhostModel(context.bakeLayer(GHOST_LAYER)), 0.6F);
        this.normalModel = new HoveringGhostModel(context.bakeLayer(GHOST_LAYER));
        this.nyanModel = new HoveringGhostModel(context.bakeLayer(GHOST_NYAN_LAYER));
    }

    @Override
    public ResourceLocation getTextureLocation(HoveringGhostEntity entity) {
        return TEXTURE;
    }

    @Override
    public void render(HoveringGhostEntity entity, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The match ignores case, so "nyan cat" also selects the alternate mesh, and an unnamed
        // ghost stops before getCustomName is read. The field is assigned before super.render, so
        // setupAnim, the draw and any layers all use the same model.
        if (entity.hasCustomName() && "Nyan Cat".equalsIgnoreCase(entity.getCustomName().getString())) {
            this.model = nyanModel;
        } else {
            this.model = normalModel;
        }
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void scale(HoveringGhostEntity entity, PoseStack poseStack, float partialTickTime) {
        // Babies draw at half size.
        if (entity.isBaby()) {
            poseStack.scale(0.5F, 0.5F, 0.5F);
        }
    }


    public static class HoveringGhostModel extends HierarchicalModel<HoveringGhostEntity> {

        private final ModelPart root;
        private final ModelPart cleanBody;
        private final ModelPart saddledBody;
        private final ModelPart ears;

        public HoveringGhostModel(ModelPart model) {
            this.root = model;
            this.cleanBody = model.getChild("clean_body");
            this.saddledBody = model.getChild("saddled_body");
            this.ears = model.getChild("ears");
        }

        public static LayerDefinition getTexturedModelData() {
            return createModelData(false);
        }

        public static LayerDefinition getNyanTexturedModelData() {
            return createModelData(true);
        }

        private static LayerDefinition createModelData(boolean isNyanCat) {
            MeshDefinition modelData = new MeshDefinition();
            PartDefinition root = modelData.getRoot();

            // The alternate mesh reads the same texture 58 rows lower. The body boxes use rows
            // 0-51 (12 high plus 40 deep) and the ear plane uses rows 52-57, so the second copy
            // ends at row 115, inside the 128-row texture.
            int vOffset = isNyanCat ? 58 : 0;

            // The two body boxes have the same shape and pivot and differ only in texture column:
            // 0 for the clean body and 128 for the saddled one. Each needs 128 columns, since a
            // 24x40 face unwraps to 2*(24+40).
            root.addOrReplaceChild("clean_body", CubeListBuilder.create()
                            .texOffs(0, vOffset)
                            .addBox(-12.0F, -12.0F, -20.0F, 24.0F, 12.0F, 40.0F),
                    PartPose.offset(0.0F, 24.0F, 0.0F));

            root.addOrReplaceChild("saddled_body", CubeListBuilder.create()
                            .texOffs(128, vOffset)
                            .addBox(-12.0F, -12.0F, -20.0F, 24.0F, 12.0F, 40.0F),
                    PartPose.offset(0.0F, 24.0F, 0.0F));

            // A zero-depth plane that stands on top of the body near its front edge, spanning y
            // -18 to -12 above the body's -12 to 0.
            root.addOrReplaceChild("ears", CubeListBuilder.create()
                            .texOffs(0, vOffset + 52)
                            .addBox(-12.0F, -18.0F, -19.99F, 24.0F, 6.0F, 0.0F),
                    PartPose.offset(0.0F, 24.0F, 0.0F));

            return LayerDefinition.create(modelData, 256, 128);
        }

        @Override
        public void setupAnim(HoveringGhostEntity entity, float limbAngle, float limbDistance,
                              float animationProgress, float headYaw, float headPitch) {
            // Restores every part's baked pose first, so nothing set in an earlier frame carries
            // over.
            root().getAllParts().forEach(ModelPart::resetPose);

            // Moves the pivot around the baked 24.0, between 22.5 and 25.5; at 0.15 radians per
            // unit of animationProgress, a full bob takes about 42 units.
            float bobY = 24.0F + Mth.cos(animationProgress * 0.15F) * 1.5F;

            cleanBody.y = bobY;
            saddledBody.y = bobY;
            ears.y = bobY;

            boolean saddled = entity.isSaddled();

            // Exactly one of the two body boxes is visible at a time.
            cleanBody.visible = !saddled;
            saddledBody.visible = saddled;

            ears.visible = true;
        }

        @Override
        public ModelPart root() {
            return root;
        }
    }
}
