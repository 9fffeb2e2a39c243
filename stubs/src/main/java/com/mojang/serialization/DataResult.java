// Stand-in for DataFixerUpper's DataResult: plain, for running the mod off-game.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;

    private DataResult(R value, Supplier<String> error) { this.value = value; this.error = error; }

    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
    /**
     * Errors in this stub never carry a partial result; in DataFixerUpper an error can also hold
     * one, which map keeps.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public boolean isError() { return error != null; }
    public Optional<R> result() { return isError() ? Optional.empty() : Optional.ofNullable(value); }
    public R getOrThrow() { if (isError()) throw new IllegalStateException(error.get()); return value; }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return isError() ? error(error) : success(f.apply(value)); }
    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return isError() ? error(error) : f.apply(value); }
}
