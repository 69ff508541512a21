// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class a10 implements aw1<m70<b30>> {
    public a10(aw1<dj0> g, aw1<?> ab1) {
    }
}
