/* Stand-in for a shrunk runtime piece (a): the abstract base that app.sequence.SequenceBase
 * extends; the app calls none of its members. */
package a;

public abstract class b_2 {
}
