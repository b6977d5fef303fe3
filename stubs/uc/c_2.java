package uc;

import java.util.Iterator;

/** Stand-in for a filtering sequence: the source's elements that are not null. */
public final class c_2<T> implements Iterable<T> {
    final Iterable<T> source;

    public c_2(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return new c_2$a<>(this);
    }
}
