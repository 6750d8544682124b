/* Stand-in for a shrunk runtime piece (g1): a read-only iterator over a sequence's elements. */
package g1;

import java.util.Iterator;

import app.sequence.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class b_2 implements Iterator, KMappedMarker {

    private final Iterator iterator;

    public b_2(Sequence sequence) {
        iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
