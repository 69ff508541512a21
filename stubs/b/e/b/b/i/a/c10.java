// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class c10 implements aw1<m70<y30>> {
    public c10(w00 renderer, aw1<?> h) {
    }
}
