/*
 * Serves two iterators behind one class. Mode 0 lazily skips the leading elements of a
 * DropSequence, and mode 1 wraps each source element in an IndexedValue numbered from zero. The
 * field remaining holds the count still to skip in mode 0 and the next index in mode 1.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedIterator implements Iterator, KMappedMarker {

    // 0: skips the first elements of a DropSequence; 1: pairs each element with its index
    public final int mode;
    public final Iterator iterator;
    public int remaining;

    /**
     * Leaves remaining at its default of 0, so the first element is paired with index 0.
     */
    public IndexedIterator(P0.r source) {
        this.mode = 1;
        this.iterator = ((Iterable) ((P0.r) source.b).b).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping happens on the first hasNext or next call and counts remaining down to
                // zero, so later calls skip nothing. A source shorter than count simply reports no
                // elements.
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.next();
            default:
                int index = this.remaining;
                this.remaining = index + 1;
                // After index Integer.MAX_VALUE is handed out, remaining wraps to
                // Integer.MIN_VALUE, so the following call sees a negative index and
                // throwIndexOverflow throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return new IndexedValue(index, this.iterator.next());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public IndexedIterator(DropSequence dropSequence) {
        this.mode = 0;
        this.iterator = dropSequence.sequence.iterator();
        this.remaining = dropSequence.count;
    }
}
