/*
 * Adapts a Sequence to Iterable. Each iterator call builds a new g1.b_2 over the wrapped sequence.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterableSequence implements Iterable, KMappedMarker {

    public final Sequence sequence;

    public IterableSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new g1.b_2(this.sequence);
    }
}
