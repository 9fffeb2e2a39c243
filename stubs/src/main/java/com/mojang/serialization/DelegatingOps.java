// Stand-in for DataFixerUpper's DelegatingOps: plain, for running the mod off-game.
package com.mojang.serialization;

public abstract class DelegatingOps<T> implements DynamicOps<T> {
    protected final DynamicOps<T> delegate;

    protected DelegatingOps(DynamicOps<T> delegate) { this.delegate = delegate; }

    @Override public T empty() { return delegate.empty(); }
    @Override public T emptyMap() { return delegate.emptyMap(); }
    @Override public T createString(String value) { return delegate.createString(value); }
    @Override public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }
    @Override public DataResult<T> get(T input, String key) { return delegate.get(input, key); }
    @Override public T set(T input, String key, T value) { return delegate.set(input, key, value); }
}
