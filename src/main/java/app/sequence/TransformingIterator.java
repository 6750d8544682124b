/*
 * Maps each element of a TransformingSequence's source through its transformer at the moment it is
 * read, so no element is transformed before next requests it.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final TransformingSequence source;
    public final Iterator iterator;

    public TransformingIterator(TransformingSequence source) {
        this.source = source;
        this.iterator = source.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // hasNext defers entirely to the source, so the mapped sequence has exactly as many
        // elements as the source.
        return this.source.transformer.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
