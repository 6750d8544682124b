/* Stand-in for a shrunk runtime piece (P0, collection helpers): a holder of one object, b. */
package P0;

public final class r {

    public final Object b;

    public r(Object b) {
        this.b = b;
    }
}
