// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class xv implements aw1<yv> {
    public xv(aw1<Object> m, aw1<g62> l) {
    }
}
