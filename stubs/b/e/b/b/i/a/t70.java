// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class t70 implements aw1<u70> {
    public t70(aw1<v71> g, aw1<Object> st) {
    }
}
