package app.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Transforming sequence: each element of sequence mapped through transformer, lazily, as
 * TransformingIterator walks it.
 */
public final class TransformingSequence implements Sequence {

    public final Sequence sequence;
    public final Function1 transformer;

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
