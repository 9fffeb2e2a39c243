/*
 * Checks the mod's startup wiring after StandInLauncher.boot. For each DeferredRegister it checks
 * that exactly its own entries reached the matching built-in registry under the mod's namespace.
 * It then checks which handler classes sit on the game and mod event buses, first without and then
 * with the true flag. Last, it checks that the creative tab lists every mod item once, in a fixed
 * order. The bus check reads EventBus's private listeners map by reflection and keeps only the
 * keys that are Class objects.
 */
package com.solvetro;

import static org.junit.jupiter.api.Assertions.*;

import com.solvetro.advancement.*;
import com.solvetro.block.ModBlocks;
import com.solvetro.block.entity.ModBlockEntities;
import com.solvetro.client.*;
import com.solvetro.effect.ModEffects;
import com.solvetro.entity.*;
import com.solvetro.item.*;
import com.solvetro.sound.ModSounds;
import com.solvetro.worldgen.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.neoforged.bus.EventBus;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void j01Start() throws ReflectiveOperationException {
        // With false, only the common handlers are expected on the buses below; the client classes
        // show up only after boot(true).
        StandInLauncher.boot(false);
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModEffects.EFFECTS, ModSounds.SOUND_EVENTS,
                ModEntityTypes.ENTITY_TYPES, ModCreativeTabs.CREATIVE_MODE_TABS, ModCriteriaTriggers.TRIGGER_TYPES, ModFeatures.FEATURES, ModBiomeSources.BIOME_SOURCES)) {
            var entries = register.getEntries();
            // The registry is found from the first entry's resource key, so every register listed
            // must hold at least one entry, or next() throws NoSuchElementException.
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(entries.iterator().next().unwrapKey().get().registry());
            // Set equality works both ways, so a missing registration and a stray id in the mod
            // namespace both fail. Ids of other namespaces are filtered out because vanilla
            // entries share these registries.
            assertEquals(entries.stream().map(DeferredHolder::getId).collect(Collectors.toSet()),
                    registry.keySet().stream().filter(id -> id.getNamespace().equals(GileMod.MOD_ID)).collect(Collectors.toSet()));
            // assertSame requires the holder to resolve to the very object the registry stores,
            // not merely an equal one.
            for (DeferredHolder<?, ?> holder : entries) assertSame(registry.get(holder.getId()), holder.get());
        }

        assertEquals(Set.of(NamingEvents.class), subscribers(NeoForge.EVENT_BUS));
        assertEquals(Set.of(ModEntityAttributes.class, ModSpawnPlacements.class), subscribers(StandInLauncher.modBus()));

        // The expected sets are exact: the common subscribers from before must still be there,
        // plus exactly these client ones.
        StandInLauncher.boot(true);
        assertEquals(Set.of(NamingEvents.class, ClientEntityRenderEvents.class, ClientTickHandler.class), subscribers(NeoForge.EVENT_BUS));
        assertEquals(Set.of(ModEntityAttributes.class, ModSpawnPlacements.class, ClientRenderers.class, ClientKeyMappings.class), subscribers(StandInLauncher.modBus()));
    }

    @Test
    void j02CreativeTab() {
        StandInLauncher.boot(false);
        CreativeModeTab tab = ModCreativeTabs.GILE_TAB.get();
        assertEquals("itemGroup.gilemod.gile", tab.getDisplayName().getString());
        assertSame(ModItems.PRIMOGEM.get(), tab.getIconItem().getItem());
        // Display items are filled by buildContents, so reading them before this call would see an
        // empty collection.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<String> shown = tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
        // Together with the set check below, a count of 97 ties the tab to the register's items:
        // with 97 registered items, a duplicate or a missing one breaks one of the two checks.
        assertEquals(97, shown.size());
        assertEquals(ModItems.ITEMS.getEntries().stream().map(h -> h.getId().getPath()).collect(Collectors.toSet()), Set.copyOf(shown));
        // Spot checks at eight indices, ending at 96, the last slot of 97, so the tab's insertion
        // order is pinned and not just its contents.
        assertEquals(List.of("mora", "primogem", "moon_sand", "fate_upgrade_smithing_template", "ghostly_log", "moth_spawn_egg", "shadow_clock", "end_cloud"),
                List.of(shown.get(0), shown.get(9), shown.get(32), shown.get(43), shown.get(60), shown.get(80), shown.get(90), shown.get(96)));
    }

    /** The classes registered on the bus; the bus keeps its listeners by the object or class they came from. */
    private static Set<Object> subscribers(IEventBus bus) throws ReflectiveOperationException {
        // This depends on EventBus having a private field named listeners whose value is a Map
        // keyed by the object or class a listener came from.
        Field listeners = EventBus.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        // Only Class keys are kept, so listeners registered from instances are invisible to these
        // checks.
        return ((Map<?, ?>) listeners.get(bus)).keySet().stream().filter(Class.class::isInstance).collect(Collectors.toSet());
    }
}
