// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class ux implements aw1<m70<b30>> {
    public ux(kx uiModule, aw1<ty> e) {
    }
}
