// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class zz implements aw1<m70<b30>> {
    public zz(aw1<m40> j, aw1<?> ab1) {
    }
}
