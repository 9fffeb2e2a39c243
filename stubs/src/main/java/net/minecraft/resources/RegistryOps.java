// Stand-in for Minecraft's RegistryOps: plain, for running the mod off-game.
package net.minecraft.resources;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DelegatingOps;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;

public class RegistryOps<T> extends DelegatingOps<T> {
    private final HolderLookup.Provider lookupProvider;

    private RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookupProvider) { super(delegate); this.lookupProvider = lookupProvider; }

    public static <T> RegistryOps<T> create(DynamicOps<T> delegate, HolderLookup.Provider lookupProvider) { return new RegistryOps<>(delegate, lookupProvider); }

    public static <E, O> RecordCodecBuilder<O, Holder.Reference<E>> retrieveElement(ResourceKey<E> key) {
        MapCodec<Holder.Reference<E>> codec = new MapCodec<>() {
            public <T> DataResult<Holder.Reference<E>> decode(DynamicOps<T> ops, T input) {
                if (!(ops instanceof RegistryOps<T> registryOps)) return DataResult.error(() -> "Not a registry ops");
                return registryOps.lookupProvider.lookup(ResourceKey.<E>createRegistryKey(key.registry())).flatMap(l -> l.get(key))
                        .map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Can't find element " + key));
            }
        };
        return RecordCodecBuilder.of(o -> null, codec);
    }
}
