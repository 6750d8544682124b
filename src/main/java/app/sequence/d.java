package app.sequence;

/**
 * A sequence that can drop its first elements without walking them first.
 */
public interface d extends l_2 {

    /**
     * Returns a sequence without the first n elements of this one.
     */
    l_2 a(int n);
}
