package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Filtering sequence: keeps the elements of sequence whose predicate result equals sendWhen. The
 * predicate runs lazily, as FilterIterator walks the source.
 */
public final class FilteringSequence implements Sequence {

    public final Sequence sequence;
    // true keeps the matches, false keeps the rest
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteringSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilterIterator(this);
    }
}
