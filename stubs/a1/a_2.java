/* Stand-in for a shrunk runtime piece (a1, type markers): marks a read-only collection type. */
package a1;

public interface a_2 {
}
