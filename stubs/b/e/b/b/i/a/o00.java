// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class o00 implements aw1<m70<r70>> {
    public o00(aw1<u70> p, aw1<?> ab1) {
    }
}
