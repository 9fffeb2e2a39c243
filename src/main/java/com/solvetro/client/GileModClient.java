/*
 * Client-side setup for the gilemod mod, run once through onInitializeClient when Fabric starts
 * the client. It assigns render layers to the mod's flower, grass, chain, door, cloud, fire and
 * campfire blocks, links the ghostly wood type to its sign textures, and pairs each of the mod's
 * block entity and entity types with a renderer constructor and each model layer with its
 * model-data factory. It then adds pull and pulling model predicates for FATE_BOW and
 * DAYBREAK_CHRONICLES, and a key binding that a tick listener turns into ActiveAbilityPayload
 * packets. Besides WEASEL_MODEL_LAYER, the only state is that key binding, captured by the
 * listener.
 */
package com.solvetro.client;

import com.solvetro.GileMod;
import com.solvetro.block.ModWoodTypes;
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
import com.solvetro.network.ActiveAbilityPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_5601;
import net.minecraft.class_5616;
import net.minecraft.class_7761;
import net.minecraft.class_837;

@Environment(EnvType.CLIENT)
public class GileModClient implements ClientModInitializer {

    /**
     * Model layer key with id gilemod:weasel_thief and layer name main; it is registered below
     * with WeaselThiefModel::getTexturedModelData and is public static so other classes can name
     * the same key.
     */
    public static final class_5601 WEASEL_MODEL_LAYER = new class_5601(class_2960.method_60655("gilemod", "weasel_thief"), "main");

    /**
     * Runs every client registration in one pass; the key binding is created before the tick
     * listener because the listener's lambda captures it.
     */
    @Override
    public void onInitializeClient() {
        // Block render layers (transparency, cutout)
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.MOON_FLOWER, class_1921.method_23581());
        // Each potted variant is given the same layer, method_23581, as its unpotted block.
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.POTTED_MOON_FLOWER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.GLOOMY_FLOWER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.POTTED_GLOOMY_FLOWER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.DRY_FLOWER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.POTTED_DRY_FLOWER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.GHOSTLY_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.POTTED_GHOSTLY_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.END_GRASS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.TALL_END_GRASS, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.PEARLESCENT_CHAIN, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.MOON_LANTERN, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.GHOSTLY_DOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.GHOSTLY_TRAPDOOR, class_1921.method_23581());
        //End cloud and star blocks render in the translucent layer.
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.END_CLOUD, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.STAR, class_1921.method_23583());
        //Moon fire: cutout (alpha-tested).
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.MOON_FIRE, class_1921.method_23581());
        //Moon campfire: cutout (alpha-tested).
        BlockRenderLayerMap.INSTANCE.putBlock(GileMod.MOON_CAMPFIRE, class_1921.method_23581());

        // Sign textures
        class_4722.field_21712.put(ModWoodTypes.GHOSTLY_WOOD_TYPE, new class_4730(class_4722.field_21708, class_2960.method_60655("gilemod", "entity/signs/ghostly")));
        // Hanging signs use a second map, field_40515, keyed by the same GHOSTLY_WOOD_TYPE; both
        // entries share field_21708 as the first argument and differ only in the texture path,
        // which adds hanging/.
        class_4722.field_40515.put(ModWoodTypes.GHOSTLY_WOOD_TYPE, new class_4730(class_4722.field_21708, class_2960.method_60655("gilemod", "entity/signs/hanging/ghostly")));

        // Sign block entity renderers
        class_5616.method_32144(GileMod.GHOSTLY_SIGN_BLOCK_ENTITY, class_837::new);
        // Standard and hanging ghostly sign block entities get different renderer constructors,
        // class_837 and class_7761, passed as method references so the registry receives factories
        // rather than instances.
        class_5616.method_32144(GileMod.GHOSTLY_HANGING_SIGN_BLOCK_ENTITY, class_7761::new);

        //Moon campfire block entity renderer.
        class_5616.method_32144(GileMod.MOON_CAMPFIRE_ENTITY, MoonCampfireBlockEntityRenderer::new);

        // Entity renderers
        EntityRendererRegistry.register(GileMod.FATE_ARROW_TYPE, FateArrowEntityRenderer::new);
        // Every entity type appears once and is paired with a constructor reference that serves as
        // its renderer factory.
        EntityRendererRegistry.register(GileMod.VOID_SLIME, VoidSlimeEntityRenderer::new);
        EntityRendererRegistry.register(GileMod.MOTH, MothEntityRenderer::new);
        EntityRendererRegistry.register(GileMod.VENTI_ARROW_TYPE, VentiArrowEntityRenderer::new);
        EntityRendererRegistry.register(GileMod.LUMINOUS, LuminousEntityRenderer::new);
        EntityRendererRegistry.register(GileMod.HOVERING_GHOST, HoveringGhostEntityRenderer::new);
        EntityRendererRegistry.register(GileMod.JERBOA, JerboaEntityRenderer::new);
        EntityRendererRegistry.register(GileMod.GLOOMY_LYNX, GloomyLynxEntityRenderer::new);
        EntityRendererRegistry.register(GileMod.WEASEL_THIEF, WeaselThiefEntityRenderer::new);

        // Entity model layers
        EntityModelLayerRegistry.registerModelLayer(MothEntityRenderer.MOTH_LAYER, MothEntityRenderer.MothModel::getTexturedModelData);
        // Moth and hovering ghost each register two layers, a base one and a second one (radiance,
        // nyan) built by a separate model-data method of the same model class.
        EntityModelLayerRegistry.registerModelLayer(MothEntityRenderer.MOTH_RADIANCE_LAYER, MothEntityRenderer.MothModel::getRadianceTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(LuminousEntityRenderer.LUMINOUS_LAYER, LuminousEntityRenderer.LuminousModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(HoveringGhostEntityRenderer.GHOST_LAYER, HoveringGhostEntityRenderer.HoveringGhostModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(HoveringGhostEntityRenderer.GHOST_NYAN_LAYER, HoveringGhostEntityRenderer.HoveringGhostModel::getNyanTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(JerboaEntityRenderer.JERBOA_LAYER, JerboaEntityRenderer.JerboaModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(GloomyLynxEntityRenderer.LYNX_LAYER, GloomyLynxEntityRenderer.LynxModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(WEASEL_MODEL_LAYER, WeaselThiefModel::getTexturedModelData);

        // Fate Bow charge model predicates (pull/pulling)
        FabricModelPredicateProviderRegistry.register(GileMod.FATE_BOW, class_2960.method_60654("pull"),
                (stack, world, entity, seed) -> {
                    // Pull value: 0 with no entity, and 0 when the entity's method_6030 result is
                    // not this very stack, compared by reference, so any other copy of the item
                    // stays at 0.
                    if (entity == null) return 0.0f;
                    if (entity.method_6030() != stack) return 0.0f;
                    // Otherwise the difference of stack.method_7935(entity) and
                    // entity.method_6014() is scaled by 1/20: a difference of 10 gives 0.5, 20
                    // gives 1.0, and larger differences exceed 1.0 since nothing clamps the
                    // result.
                    return (stack.method_7935(entity) - entity.method_6014()) / 20.0f;
                });
        // pulling is 1.0 only when an entity exists, its method_6115 is true and its method_6030
        // is this same stack; every other case gives 0.0.
        FabricModelPredicateProviderRegistry.register(GileMod.FATE_BOW, class_2960.method_60654("pulling"),
                (stack, world, entity, seed) -> entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f);

        // Daybreak Chronicles model predicates (pull/pulling)
        FabricModelPredicateProviderRegistry.register(GileMod.DAYBREAK_CHRONICLES, class_2960.method_60654("pull"),
                (stack, world, entity, seed) -> {
                    // DAYBREAK_CHRONICLES repeats the FATE_BOW pull checks and formula exactly.
                    if (entity == null) return 0.0f;
                    if (entity.method_6030() != stack) return 0.0f;
                    return (stack.method_7935(entity) - entity.method_6014()) / 20.0f;
                });
        FabricModelPredicateProviderRegistry.register(GileMod.DAYBREAK_CHRONICLES, class_2960.method_60654("pulling"),
                (stack, world, entity, seed) -> entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f);

        //Active ability keybind (default "V") — sends an ActiveAbilityPayload to the server
        //each press.
        class_304 activeAbilityKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gilemod.active_ability",
                class_3675.class_307.field_1668,
                86,
                "category.gilemod.keys"
        ));
        // Runs after every client tick; the while loop repeats as long as method_1436 reports
        // true, so each true result can send its own payload within one tick.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (activeAbilityKey.method_1436()) {
                // When field_1724 is null nothing is sent, and continue goes straight back to
                // method_1436, so the loop still ends only when that returns false.
                if (client.field_1724 == null) continue;
                ClientPlayNetworking.send(new ActiveAbilityPayload());
            }
        });
    }
}
