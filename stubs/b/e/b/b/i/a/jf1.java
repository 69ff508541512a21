// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class jf1 {
    public static if1 g(int expectedSize) {
        return new if1(expectedSize);
    }
}
