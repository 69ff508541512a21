// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class by implements aw1<m70<c50>> {
    public by(kx uiModule, aw1<Object> j1) {
    }
}
