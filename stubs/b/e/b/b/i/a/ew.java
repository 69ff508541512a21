// Stand-in for an ads SDK internal.
package b.e.b.b.i.a;

public class ew implements aw1<rv> {
    public ew(aw1<g62> l, aw1<x8> j, aw1<?> ya1) {
    }
}
