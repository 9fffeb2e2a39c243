/*
 * Holds the deferred register for biome source codecs in the "gilemod" namespace, with one entry
 * that exposes the GileEndBiomeSource codec as "gile_end". Calling register with the mod event bus
 * attaches the register so its entries are added while registration runs.
 */
package com.solvetro.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.BiomeSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBiomeSources {

    public static final DeferredRegister<MapCodec<? extends BiomeSource>> BIOME_SOURCES =
            DeferredRegister.create(Registries.BIOME_SOURCE, "gilemod");

    public static final DeferredHolder<MapCodec<? extends BiomeSource>, MapCodec<GileEndBiomeSource>> GILE_END =
            BIOME_SOURCES.register(
                    "gile_end",
                    () -> GileEndBiomeSource.CODEC
            );

    public static void register(IEventBus bus) {
        BIOME_SOURCES.register(bus);
    }
}
