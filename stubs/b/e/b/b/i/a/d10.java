// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class d10 implements aw1<m70<e30>> {
    public d10(w00 renderer, aw1<?> h) {
    }
}
