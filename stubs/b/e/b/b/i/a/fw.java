// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class fw implements aw1<x8> {
    public fw(aw1<Object> v) {
    }
}
