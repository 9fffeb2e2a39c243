// Stand-in for Minecraft's ContextAwarePredicate: plain, for running the mod off-game.
package net.minecraft.advancements.critereon;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class ContextAwarePredicate {
    public static final Codec<ContextAwarePredicate> CODEC = new Codec<>() {
        // This stub ignores the input and always returns an empty predicate, whereas Minecraft's
        // codec parses the conditions.
        public <T> DataResult<Pair<ContextAwarePredicate, T>> decode(DynamicOps<T> ops, T input) { return DataResult.success(Pair.of(new ContextAwarePredicate(), input)); }
    };
}
