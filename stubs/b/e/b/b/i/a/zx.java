// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class zx implements aw1<xg> {
    public zx(kx uiModule, aw1<Object> m, aw1<Object> w) {
    }
}
