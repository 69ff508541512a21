// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class c20 implements aw1<d20> {
    public c20(aw1<v71> g, aw1<String> s0) {
    }
}
