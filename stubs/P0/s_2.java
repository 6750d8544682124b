/* Stand-in for a shrunk runtime piece (P0, collection helpers): the shared empty iterator. */
package P0;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class s_2 implements Iterator {

    public static final s_2 a = new s_2();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
