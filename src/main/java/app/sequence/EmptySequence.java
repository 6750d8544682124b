package app.sequence;

import P0.s_2;

import app.sequence.d;
import app.sequence.l_2;

import java.util.Iterator;

public final class EmptySequence implements l_2, d {

    public static final EmptySequence INSTANCE = new EmptySequence();

    /**
     * Dropping from an empty sequence leaves it empty, so the shared instance serves any n.
     */
    @Override
    public final l_2 a(int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return s_2.a;
    }
}
