/*
 * Wires up client rendering on the mod event bus: entity and block entity renderers, model layer
 * definitions, and work done at client setup. Each layer constant on a renderer class is paired
 * here with the model method that builds its geometry. Client setup queues three kinds of work:
 * the bow pull properties, the ghostly wood type's sign materials, and the per-block render
 * layers.
 */
package com.solvetro.client;

import com.solvetro.block.ModBlocks;
import com.solvetro.block.ModWoodTypes;
import com.solvetro.block.entity.ModBlockEntities;
import com.solvetro.client.model.WeaselThiefModel;
import com.solvetro.client.renderer.FateArrowEntityRenderer;
import com.solvetro.client.renderer.GloomyLynxEntityRenderer;
import com.solvetro.client.renderer.HoveringGhostEntityRenderer;
import com.solvetro.client.renderer.JerboaEntityRenderer;
import com.solvetro.client.renderer.LuminousEntityRenderer;
import com.solvetro.client.renderer.MoonCampfireBlockEntityRenderer;
import com.solvetro.client.renderer.MothEntityRenderer;
import com.solvetro.client.renderer.VentiArrowEntityRenderer;
import com.solvetro.client.renderer.VoidSlimeEntityRenderer;
import com.solvetro.client.renderer.WeaselThiefEntityRenderer;
import com.solvetro.entity.ModEntityTypes;
import com.solvetro.item.ModItems;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.DeferredBlock;

@EventBusSubscriber(modid = "gilemod", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientRenderers {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntityTypes.FATE_ARROW.get(), FateArrowEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.VENTI_ARROW.get(), VentiArrowEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.MOTH.get(), MothEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.GLOOMY_LYNX.get(), GloomyLynxEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.JERBOA.get(), JerboaEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.WEASEL_THIEF.get(), WeaselThiefEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.LUMINOUS.get(), LuminousEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.VOID_SLIME.get(), VoidSlimeEntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.HOVERING_GHOST.get(), HoveringGhostEntityRenderer::new);

        event.registerBlockEntityRenderer(ModBlockEntities.MOON_CAMPFIRE_ENTITY.get(),
                MoonCampfireBlockEntityRenderer::new);

        // Ghostly signs reuse the vanilla sign and hanging sign renderers. Those renderers draw
        // with the wood type's sign materials, which is why the wood type is added to Sheets
        // during client setup.
        event.registerBlockEntityRenderer(ModBlockEntities.GHOSTLY_SIGN_ENTITY.get(),
                SignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.GHOSTLY_HANGING_SIGN_ENTITY.get(),
                HangingSignRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The moth registers two layers built by two methods of the same model class, and the
        // hovering ghost does the same below with its nyan variant.
        event.registerLayerDefinition(MothEntityRenderer.MOTH_LAYER,
                MothEntityRenderer.MothModel::getTexturedModelData);
        event.registerLayerDefinition(MothEntityRenderer.MOTH_RADIANCE_LAYER,
                MothEntityRenderer.MothModel::getRadianceTexturedModelData);
        event.registerLayerDefinition(GloomyLynxEntityRenderer.LYNX_LAYER,
                GloomyLynxEntityRenderer.LynxModel::getTexturedModelData);
        event.registerLayerDefinition(JerboaEntityRenderer.JERBOA_LAYER,
                JerboaEntityRenderer.JerboaModel::getTexturedModelData);
        event.registerLayerDefinition(WeaselThiefEntityRenderer.WEASEL_LAYER,
                WeaselThiefModel::getTexturedModelData);
        event.registerLayerDefinition(LuminousEntityRenderer.LUMINOUS_LAYER,
                LuminousEntityRenderer.LuminousModel::getTexturedModelData);
        event.registerLayerDefinition(HoveringGhostEntityRenderer.GHOST_LAYER,
                HoveringGhostEntityRenderer.HoveringGhostModel::getTexturedModelData);
        event.registerLayerDefinition(HoveringGhostEntityRenderer.GHOST_NYAN_LAYER,
                HoveringGhostEntityRenderer.HoveringGhostModel::getNyanTexturedModelData);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork moves the lambda onto the main thread, because setup events may be
        // dispatched in parallel and these registries are written without locking.
        event.enqueueWork(() -> {
            registerBowPullProperties(ModItems.FATE_BOW.get());
            registerBowPullProperties(ModItems.DAYBREAK_CHRONICLES.get());

            // Without this call the sign renderers would find no sign materials for the ghostly
            // wood.
            Sheets.addWoodType(ModWoodTypes.GHOSTLY_WOOD_TYPE);

            // Cutout for these 16 blocks, translucent for the end cloud and the star.
            for (DeferredBlock<Block> block : List.of(ModBlocks.MOON_FLOWER, ModBlocks.POTTED_MOON_FLOWER,
                    ModBlocks.GLOOMY_FLOWER, ModBlocks.POTTED_GLOOMY_FLOWER, ModBlocks.DRY_FLOWER,
                    ModBlocks.POTTED_DRY_FLOWER, ModBlocks.GHOSTLY_SAPLING, ModBlocks.POTTED_GHOSTLY_SAPLING,
                    ModBlocks.END_GRASS, ModBlocks.TALL_END_GRASS, ModBlocks.PEARLESCENT_CHAIN,
                    ModBlocks.MOON_LANTERN, ModBlocks.GHOSTLY_DOOR, ModBlocks.GHOSTLY_TRAPDOOR,
                    ModBlocks.MOON_FIRE, ModBlocks.MOON_CAMPFIRE)) {
                ItemBlockRenderTypes.setRenderLayer(block.get(), RenderType.cutout());
            }
            // Translucent blends partial alpha, whereas the cutout layer above keeps or discards
            // each pixel whole.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.END_CLOUD.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.STAR.get(), RenderType.translucent());
        });
    }

    /**
     * Registers the vanilla pull and pulling predicates on a custom bow, which bow item models
     * read to pick their drawing frames.
     */
    private static void registerBowPullProperties(BowItem bow) {
        ItemProperties.register(bow,
                ResourceLocation.withDefaultNamespace("pull"),
                (stack, level, entity, seed) -> {
                    // With no holding entity, such as in some GUI or item-frame contexts, the bow
                    // shows as undrawn.
                    if (entity == null) return 0.0F;
                    // Pull is the ticks spent drawing divided by 20, so a full second reads 1.0.
                    // For example, a duration D with D−10 ticks remaining gives 10/20 = 0.5, and
                    // the value keeps rising past 1.0. The reference check means only the exact
                    // stack being used reports progress, so a second copy in the other hand stays
                    // at zero.
                    return entity.getUseItem() != stack ? 0.0F
                            : (float) (stack.getUseDuration(entity) - entity.getUseItemRemainingTicks()) / 20.0F;
                });

        // Pulling is 1 only while this exact stack is the one in use, which switches the model to
        // its drawing frames; pull then grades those frames.
        ItemProperties.register(bow,
                ResourceLocation.withDefaultNamespace("pulling"),
                (stack, level, entity, seed) -> entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F);
    }
}
