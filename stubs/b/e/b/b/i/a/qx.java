// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class qx implements aw1<bz> {
    public qx(kx uiModule) {
    }
}
