// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class hh0 implements aw1<ih0> {
    public hh0(aw1<aq> q) {
    }
}
