/*
 * Lazily yields the elements of the parent's source whose predicate result equals the parent's
 * sendWhen flag, so one class serves both keep-matching and drop-matching filters. hasNext and
 * next both find the next match on demand and cache it in nextValue until next hands it out.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public final FilteringSequence parent;
    public final Iterator iterator;
    // -1: not yet computed, 0: exhausted, 1: nextValue holds the next match
    public int state;

    public FilterIterator(FilteringSequence sequence) {
        this.parent = sequence;
        this.iterator = sequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Pulls source elements until one passes or the source runs out. With sendWhen false, any
     * element whose predicate returns true is skipped.
     */
    public final void advance() {
        Object obj;
        do {
            Iterator<Object> it = this.iterator;
            if (!it.hasNext()) {
                this.state = 0;
                return;
            }
            obj = it.next();
        } while (((Boolean) this.parent.predicate.invoke(obj)).booleanValue() != this.parent.sendWhen);
        this.nextValue = obj;
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextValue;
        // Clearing the cache and setting state back to -1 makes the next call fetch a fresh
        // element, while repeated hasNext calls in between reuse the cached one and skip nothing.
        this.nextValue = null;
        this.state = -1;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
