// Stand-in for an ads SDK internal: the caching provider wrapper, here handing back the provider it is given.
package b.e.b.b.i.a;

public class rv1 {
    public static <P extends aw1<?>> P a(P provider) {
        return provider;
    }

    public static <T> aw1<T> b(aw1<T> provider) {
        return provider;
    }
}
