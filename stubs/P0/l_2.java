/* Stand-in for a shrunk runtime piece (P0, collection helpers): the index overflow failure. */
package P0;

public final class l_2 {

    /** Always throws: an index went past Integer.MAX_VALUE. */
    public static void S() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
