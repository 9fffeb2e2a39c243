// Stand-in for Minecraft's ResourceKey: plain, for running the mod off-game.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Keys are equal by value and never interned, unlike Minecraft's interned keys.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) { return new ResourceKey<>(registryKey.location(), location); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return new ResourceKey<>(net.minecraft.core.registries.Registries.ROOT_REGISTRY_NAME, location); }
}
