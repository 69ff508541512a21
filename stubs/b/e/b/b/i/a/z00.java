// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class z00 implements aw1<m70<n20>> {
    public z00(aw1<dj0> g, aw1<?> ab1) {
    }
}
