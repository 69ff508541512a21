/*
 * Passes reads (get, getRaw, getUnderlying, size) to the wrapped RawStringList and blocks writes:
 * rejectMutation throws, and because set, add and remove are left to AbstractList, they throw
 * UnsupportedOperationException.
 */
package ads.dependency.graph;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An unmodifiable view of a {@link RawStringList}.
 */
public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {

    public final RawStringList delegate;

    public ReadOnlyStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws for any message, so this path never changes the list.
     */
    @Override
    public void rejectMutation(ByteSequence message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public RawStringList asSelf() {
        return this;
    }

    @Override
    public Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public List<?> getUnderlying() {
        return delegate.getUnderlying();
    }

    @Override
    public Object get(int index) {
        // The cast makes a non-String element fail here with ClassCastException.
        return (String) delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new ReadOnlyStringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int start) {
        return new ReadOnlyStringListIterator(this, start);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
