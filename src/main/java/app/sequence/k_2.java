package app.sequence;

/**
 * A sequence that IterableSequence can present as a read-only Iterable.
 */
public interface k_2 extends l_2 {
}
