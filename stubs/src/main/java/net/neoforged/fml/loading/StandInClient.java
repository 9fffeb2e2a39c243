// Stand-in for NeoForge's client start: plain, for running the mod off-game.
package net.neoforged.fml.loading;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class StandInClient {
    public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    public static final List<Component> NAME_TAGS = new ArrayList<>();

    public static void boot(IEventBus modBus) {
        // Only these two vanilla slime layers join the mod's own definitions in the model set,
        // whereas Minecraft fills it with every vanilla layer.
        LAYERS.put(ModelLayers.SLIME, SlimeModel.createInnerBodyLayer());
        LAYERS.put(ModelLayers.SLIME_OUTER, SlimeModel.createOuterBodyLayer());
        EntityRenderersEvent.RegisterLayerDefinitions layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        layers.definitions.forEach((location, definition) -> LAYERS.put(location, definition.get()));
        EntityRenderersEvent.RegisterRenderers renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        KEY_MAPPINGS.addAll(modBus.post(new RegisterKeyMappingsEvent()).keyMappings);
        modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);

        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(LAYERS));
        // Each renderer is built once at boot from a context holding only the model set, whereas
        // Minecraft rebuilds renderers on each resource reload from a fuller context.
        renderers.entityRenderers.forEach((type, provider) -> ENTITY_RENDERERS.put(type, provider.create(context)));
        BlockEntityRendererProvider.Context blockContext = new BlockEntityRendererProvider.Context();
        renderers.blockEntityRenderers.forEach((type, provider) -> BLOCK_ENTITY_RENDERERS.put(type, provider.create(blockContext)));

        ENTITY_RENDERERS.forEach((type, r) -> System.out.println("entity renderer: " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " -> " + r.getClass().getSimpleName()));
        BLOCK_ENTITY_RENDERERS.forEach((type, r) -> System.out.println("block entity renderer: " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type) + " -> " + r.getClass().getSimpleName()));
        System.out.println("layer definitions: " + layers.definitions.keySet());
        KEY_MAPPINGS.forEach(k -> System.out.println("key mapping: " + k.getName() + " " + k.getKey() + " in " + k.getCategory()));
        ItemProperties.PROPERTIES.forEach((item, p) -> System.out.println("item properties: " + BuiltInRegistries.ITEM.getKey(item) + " " + p.keySet()));
        Sheets.WOOD_TYPES.forEach(w -> System.out.println("wood type: " + w.name()));
        System.out.println("render layers: " + ItemBlockRenderTypes.TYPE_BY_BLOCK.size() + " blocks");
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> getRenderer(EntityType<T> type) { return (EntityRenderer<T>) ENTITY_RENDERERS.get(type); }
}
