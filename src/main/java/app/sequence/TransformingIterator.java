package app.sequence;

import app.sequence.i_2;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, a1.a_2 {
    public final i_2 source;
    public final Iterator iterator;

    public TransformingIterator(i_2 source) {
        this.source = source;
        this.iterator = source.b.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The mapping function runs lazily, once per next call. hasNext never invokes it.
        return ((Z0.l_2) this.source.c).invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Read-only: removal is always rejected.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
