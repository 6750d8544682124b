/* Stand-in for a shrunk runtime piece (Z0, function types): a function of one argument. */
package Z0;

public interface l_2 {

    Object invoke(Object arg);
}
