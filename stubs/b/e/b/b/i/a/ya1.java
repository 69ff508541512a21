// Stand-in for an ads SDK internal: the holder of a shared provider.
package b.e.b.b.i.a;

public enum ya1 implements aw1<Object> {
    a
}
