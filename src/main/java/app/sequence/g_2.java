package app.sequence;

import java.util.Iterator;

/**
 * Filtering sequence: keeps the elements of a whose predicate c result equals b. The predicate
 * runs lazily, as FilterIterator walks the source.
 */
public final class g_2 implements l_2 {

    public final l_2 a;
    // true keeps the matches, false keeps the rest
    public final boolean b;
    public final Z0.l_2 c;

    public g_2(l_2 source, boolean keepWhen, Z0.l_2 predicate) {
        a = source;
        b = keepWhen;
        c = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilterIterator(this);
    }
}
