// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class yx implements aw1<m70<k62>> {
    public yx(kx uiModule, aw1<zy> c0, aw1<?> ab1) {
    }
}
