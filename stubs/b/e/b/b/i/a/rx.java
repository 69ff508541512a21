// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class rx implements aw1<u71> {
    public rx(kx uiModule) {
    }
}
