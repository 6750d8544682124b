package app.sequence;

import java.util.Iterator;

/**
 * Transforming sequence: each element of b mapped through the function c, lazily, as
 * TransformingIterator walks it.
 */
public final class i_2 implements l_2 {

    public final l_2 b;
    public final Z0.l_2 c;

    public i_2(l_2 source, Z0.l_2 transformer) {
        b = source;
        c = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
