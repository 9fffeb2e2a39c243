/*
 * Draws the weasel thief with its own model, baked from the layer location declared here, and
 * picks a texture for each entity from its variant.
 */
package com.solvetro.client.renderer;

import com.solvetro.client.model.WeaselThiefModel;
import com.solvetro.entity.WeaselThiefEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class WeaselThiefEntityRenderer extends LivingEntityRenderer<WeaselThiefEntity, WeaselThiefModel<WeaselThiefEntity>> {
    /**
     * The constructor bakes this layer, so a layer definition has to be registered under this same
     * location before renderers are created.
     */
    public static final ModelLayerLocation WEASEL_LAYER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("gilemod", "weasel_thief"),
            "main"
    );

    public WeaselThiefEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new WeaselThiefModel<>(context.bakeLayer(WeaselThiefEntityRenderer.WEASEL_LAYER)), 0.4F);
    }

    /**
     * Return the texture resource location for the specific entity and variant.
     */
    @Override
    public ResourceLocation getTextureLocation(WeaselThiefEntity entity) {
        // The path comes from the variant's serialized name, so a variant named "grey" maps to
        // textures/entity/weasel/grey.png; each variant needs a file at its path.
        return ResourceLocation.fromNamespaceAndPath(
                "gilemod",
                "textures/entity/weasel/" + entity.getVariant().getSerializedName() + ".png"
        );
    }
}
