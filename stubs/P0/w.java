/* Stand-in for a shrunk runtime piece (P0, collection helpers): a value paired with its index. */
package P0;

public final class w {

    public final int a;
    public final Object b;

    public w(int index, Object value) {
        a = index;
        b = value;
    }
}
