package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;

/** Stand-in for Forge's lazily supplied capability value. */
public final class LazyOptional<T> {
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(() -> null);
    }

    public Optional<T> filter(Predicate<? super T> predicate) {
        return Optional.ofNullable(supplier.get()).filter(predicate);
    }
}
