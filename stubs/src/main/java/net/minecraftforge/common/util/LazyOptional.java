package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Predicate;

/** Stand-in for Forge's capability value, present or empty. */
public final class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) { this.value = value; }

    /**
     * Takes a value, whereas Forge's takes a supplier.
     */
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }

    public Optional<T> filter(Predicate<? super T> predicate) { return Optional.ofNullable(value).filter(predicate); }
}
