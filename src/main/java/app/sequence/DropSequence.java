/*
 * Skips the first count elements of another sequence, hands iteration to IndexedIterator in its
 * skipping mode, and folds repeated drops into a single instance.
 */
package app.sequence;

import java.util.Iterator;

public final class DropSequence implements Sequence, DropTakeSequence {

    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        // The check runs after the fields are set, so a negative count throws before the object
        // can be used.
        if (!(count >= 0)) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
        }
    }

    // Drops further elements; wraps this sequence when the summed count overflows
    @Override
    public final Sequence drop(int n) {
        int total = this.count + n;
        if (total < 0) {
            return new DropSequence(this, n);
        }
        // Folding keeps a single layer: count 5 followed by drop(3) gives a DropSequence over the
        // same source with count 8.
        return new DropSequence(this.sequence, total);
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
