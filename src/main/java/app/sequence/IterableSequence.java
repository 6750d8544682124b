package app.sequence;

import app.sequence.k_2;

import java.util.Iterator;

public final class IterableSequence implements Iterable, a1.a_2 {

    public final k_2 sequence;

    public IterableSequence(k_2 sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new g1.b_2(this.sequence);
    }
}
