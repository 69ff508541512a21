// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class b10 implements aw1<m70<f50>> {
    public b10(aw1<dj0> g, aw1<?> ab1) {
    }
}
