package app.sequence;

/**
 * A sequence that can drop its first elements without walking them first.
 */
public interface DropTakeSequence extends Sequence {

    /**
     * Returns a sequence without the first n elements of this one.
     */
    Sequence drop(int n);
}
