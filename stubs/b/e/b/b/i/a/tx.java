// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class tx implements aw1<gx> {
    public tx(kx uiModule, aw1<?> y0) {
    }
}
