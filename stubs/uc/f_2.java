package uc;

import java.util.function.Function;

/** Stand-in for the sequence builders. */
public final class f_2 {
    /** The sequence seed, next(seed), next(next(seed)), ... up to the first null. */
    public static <T> e_2<T> m(T seed, Function<? super T, ? extends T> next) {
        return new e_2<>(seed, next);
    }
}
