// Stand-in for DataFixerUpper's DelegatingOps: plain, for running the mod off-game.
package com.mojang.serialization;

public abstract class DelegatingOps<T> implements DynamicOps<T> {
    protected final DynamicOps<T> delegate;

    protected DelegatingOps(DynamicOps<T> delegate) { this.delegate = delegate; }

    @Override public T empty() { return delegate.empty(); }
    @Override public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }
    @Override public DataResult<T> get(T input, String key) { return delegate.get(input, key); }
}
