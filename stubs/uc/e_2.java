package uc;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

/** Stand-in for a generated sequence: seed, then step of the previous element, up to the first null. */
public final class e_2<T> implements Iterable<T> {
    private final T seed;
    private final Function<? super T, ? extends T> step;

    public e_2(T seed, Function<? super T, ? extends T> step) {
        this.seed = seed;
        this.step = step;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T following = seed;

            @Override
            public boolean hasNext() {
                return following != null;
            }

            @Override
            public T next() {
                if (following == null) {
                    throw new NoSuchElementException();
                }
                T element = following;
                following = step.apply(element);
                return element;
            }
        };
    }
}
