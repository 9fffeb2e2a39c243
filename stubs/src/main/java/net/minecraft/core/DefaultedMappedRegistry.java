// Stand-in for Minecraft's DefaultedMappedRegistry: plain, for running the mod off-game.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedMappedRegistry<T> extends MappedRegistry<T> {
    private final ResourceLocation defaultKey;

    public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) { super(key); this.defaultKey = ResourceLocation.parse(defaultKey); }

    @Override public ResourceLocation getKey(T value) { ResourceLocation id = super.getKey(value); return id == null ? defaultKey : id; }
    @Override public T get(ResourceLocation name) { T value = name == null ? null : super.get(name); return value == null ? super.get(defaultKey) : value; }
}
