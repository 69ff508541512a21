// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class sy implements aw1<ty> {
    public sy(aw1<Object> m, aw1<aq> q, aw1<v71> g, aw1<Object> l) {
    }
}
