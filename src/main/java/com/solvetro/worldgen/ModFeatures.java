/*
 * Registers four feature types under the "gilemod" namespace through one deferred register. Each
 * supplier builds its feature lazily with the simple-block configuration codec. The holders only
 * resolve after register has attached FEATURES to the mod event bus and registration has run.
 */
package com.solvetro.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, "gilemod");

    /**
     * The id "ghostly_surface" maps to EndSurfaceFeature, which ignores its configured block, as
     * does the moon desert feature; only cloud_blob and star place the configured block.
     */
    public static final DeferredHolder<Feature<?>, EndSurfaceFeature>
            GHOSTLY_SURFACE =
            FEATURES.register(
                    "ghostly_surface",
                    () -> new EndSurfaceFeature(SimpleBlockConfiguration.CODEC)
            );
    public static final DeferredHolder<Feature<?>, MoonDesertSurfaceFeature>
            MOON_DESERT_SURFACE =
            FEATURES.register(
                    "moon_desert_surface",
                    () -> new MoonDesertSurfaceFeature(SimpleBlockConfiguration.CODEC)
            );
    public static final DeferredHolder<Feature<?>, CloudBlobFeature>
            CLOUD_BLOB =
            FEATURES.register(
                    "cloud_blob",
                    () -> new CloudBlobFeature(SimpleBlockConfiguration.CODEC)
            );
    public static final DeferredHolder<Feature<?>, StarFeature>
            STAR =
            FEATURES.register(
                    "star",
                    () -> new StarFeature(SimpleBlockConfiguration.CODEC)
            );
            
    /**
     * This has to be called with the mod event bus before registration fires, or none of these
     * holders will ever resolve.
     */
    public static void register(IEventBus bus) {
        FEATURES.register(bus);
    }
}
