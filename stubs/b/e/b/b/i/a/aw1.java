// Stand-in for an ads SDK internal: a provider; plain ones hand back null.
package b.e.b.b.i.a;

public interface aw1<T> {
    default T get() {
        return null;
    }
}
