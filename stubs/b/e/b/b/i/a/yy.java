// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class yy implements aw1<zy> {
    public yy(aw1<xg> b0) {
    }
}
