package app.sequence;

import java.util.Iterator;

/**
 * A sequence: its values come one by one from a fresh iterator, computed only as it is walked.
 */
public interface Sequence {

    Iterator iterator();
}
