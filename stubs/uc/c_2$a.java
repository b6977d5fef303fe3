package uc;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the iterator of c_2: walks the source, skipping nulls. */
public final class c_2$a<T> implements Iterator<T> {
    private final Iterator<T> elements;
    private T following;

    public c_2$a(c_2<T> sequence) {
        elements = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (following == null && elements.hasNext()) {
            following = elements.next();
        }
        return following != null;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T element = following;
        following = null;
        return element;
    }
}
