/*
 * Holds registry keys for two biomes in the "gilemod" namespace. A key does not create a biome; it
 * only names an entry in the biome registry.
 */
package com.solvetro.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class ModBiomes {

    public static final ResourceKey<Biome> GHOSTLY_THICKETS =
            key("ghostly_thickets");

    public static final ResourceKey<Biome> MOON_DESERT =
            key("moon_desert");

    /**
     * Builds a biome-registry key from the fixed namespace and the given path, such as
     * gilemod:moon_desert.
     */
    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(
                Registries.BIOME,
                ResourceLocation.fromNamespaceAndPath("gilemod", name)
        );
    }
}
