// Stand-in for an ads SDK internal: a provider whose delegate is set after it is made.
package b.e.b.b.i.a;

public class ov1<T> implements pv1<T> {
    public aw1<T> delegate;

    public static <T> void a(aw1<T> delegateFactory, aw1<T> delegate) {
        ((ov1<T>) delegateFactory).delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
