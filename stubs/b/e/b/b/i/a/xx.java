// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class xx implements aw1<m70<y30>> {
    public xx(kx uiModule, aw1<ty> e) {
    }
}
