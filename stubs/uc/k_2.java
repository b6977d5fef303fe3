package uc;

import java.util.Iterator;
import java.util.function.Function;

/** Stand-in for a mapping sequence: each element of the source, transformed. */
public final class k_2<T, R> implements Iterable<R> {
    private final Iterable<T> source;
    private final Function<? super T, ? extends R> transform;

    public k_2(Iterable<T> source, Function<? super T, ? extends R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> elements = source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public R next() {
                return transform.apply(elements.next());
            }
        };
    }
}
