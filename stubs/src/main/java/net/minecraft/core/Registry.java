// Stand-in for Minecraft's Registry: plain, for running the mod off-game.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    @Nullable ResourceLocation getKey(T value);

    @Nullable T get(@Nullable ResourceLocation name);



    boolean containsKey(ResourceLocation name);

    Set<ResourceLocation> keySet();

    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key)); }

    Codec<T> byNameCodec();

    HolderLookup.RegistryLookup<T> asLookup();

    static <T> T register(Registry<? super T> registry, String name, T value) { return register(registry, ResourceLocation.parse(name), value); }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) { registerForHolder(registry, name, value); return value; }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) { return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), name), value); }
}
