/*
 * Adapts an AppDelegate to ValueFactory: get() reads the delegate's value field at each call, so
 * later changes to that field are seen.
 */
package ads.dependency.graph;

public final class DelegateFactory implements ValueFactory {

    public final AppDelegate delegate;

    @Override
    public Object get() {
        return this.delegate.value;
    }

    public DelegateFactory(AppDelegate delegate) {
        this.delegate = delegate;
    }

    public static DelegateFactory create(AppDelegate delegate) {
        return new DelegateFactory(delegate);
    }
}
