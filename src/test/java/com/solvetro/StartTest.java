package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.advancement.*;
import com.solvetro.block.ModBlocks;
import com.solvetro.block.entity.ModBlockEntities;
import com.solvetro.client.ClientKeyMappings;
import com.solvetro.effect.ModEffects;
import com.solvetro.entity.ModEntityTypes;
import com.solvetro.item.*;
import com.solvetro.sound.ModSounds;
import com.solvetro.worldgen.*;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void j01Start() {
        StandInLauncher.boot(false);
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModEffects.EFFECTS, ModSounds.SOUND_EVENTS,
                ModEntityTypes.ENTITY_TYPES, ModCreativeTabs.CREATIVE_MODE_TABS, ModCriteriaTriggers.TRIGGER_TYPES, ModFeatures.FEATURES, ModBiomeSources.BIOME_SOURCES)) {
            var entries = register.getEntries();
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(entries.iterator().next().unwrapKey().get().registry());
            assertEquals(entries.stream().map(DeferredHolder::getId).collect(Collectors.toSet()),
                    registry.keySet().stream().filter(id -> id.getNamespace().equals(GileMod.MOD_ID)).collect(Collectors.toSet()));
            for (DeferredHolder<?, ?> holder : entries) assertSame(registry.get(holder.getId()), holder.get());
        }

        ServerLevel level = new ServerLevel(new MinecraftServer());
        ServerPlayer player = new ServerPlayer(level);
        var moth = ModEntityTypes.MOTH.get().create(level);
        ItemStack tag = new ItemStack(Items.NAME_TAG);
        tag.set(DataComponents.CUSTOM_NAME, Component.literal("Dusty"));
        player.setItemInHand(InteractionHand.MAIN_HAND, tag);
        ModCriteriaTriggers.NAMED_ENTITY.get().addPlayerListener(player, new NamedEntityCriterion.Conditions(Optional.empty(), Optional.empty(), Optional.of("dusty")));
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, moth));
        assertEquals(1, ModCriteriaTriggers.NAMED_ENTITY.get().matched(player).size());
        assertTrue(DefaultAttributes.hasSupplier(ModEntityTypes.MOTH.get()));
        assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(ModEntityTypes.MOTH.get()));

        moth.addEffect(new MobEffectInstance(ModEffects.SHRINK, 200, 0));
        assertEquals(TriState.DEFAULT, nameTag(moth));
        assertTrue(StandInLauncher.modBus().post(new EntityRenderersEvent.RegisterRenderers()).entityRenderers.isEmpty());

        StandInLauncher.boot(true);
        assertEquals(TriState.FALSE, nameTag(moth));
        assertEquals(9, StandInClient.ENTITY_RENDERERS.size());
        assertTrue(StandInClient.KEY_MAPPINGS.contains(ClientKeyMappings.ACTIVE_ABILITY_KEY));
    }

    @Test
    void j02CreativeTab() {
        StandInLauncher.boot(false);
        CreativeModeTab tab = ModCreativeTabs.GILE_TAB.get();
        assertEquals("itemGroup.gilemod.gile", tab.getDisplayName().getString());
        assertSame(ModItems.PRIMOGEM.get(), tab.getIconItem().getItem());
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<String> shown = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
        assertEquals(97, shown.size());
        assertEquals(ModItems.ITEMS.getEntries().stream().map(h -> h.getId().getPath()).collect(Collectors.toSet()), Set.copyOf(shown));
        assertEquals(List.of("mora", "primogem", "moon_sand", "fate_upgrade_smithing_template", "ghostly_log", "moth_spawn_egg", "shadow_clock", "end_cloud"),
                List.of(shown.get(0), shown.get(9), shown.get(32), shown.get(43), shown.get(60), shown.get(80), shown.get(90), shown.get(96)));
    }

    private static TriState nameTag(Entity entity) {
        return NeoForge.EVENT_BUS.post(new RenderNameTagEvent(entity, entity.getDisplayName(), null, null, null, 0, 0)).canRender();
    }
}
