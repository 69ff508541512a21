// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class ay implements aw1<aq> {
    public ay(kx uiModule) {
    }
}
