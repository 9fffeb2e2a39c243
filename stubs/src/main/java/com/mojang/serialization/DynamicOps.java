// Stand-in for DataFixerUpper's DynamicOps: plain, for running the mod off-game.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T empty();
    DataResult<String> getStringValue(T input);
    DataResult<T> get(T input, String key);
}
