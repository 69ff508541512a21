// Stand-in for an ads SDK internal: walks a ReadOnlyStringList and refuses changes.
package ads.dependency.graph;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ReadOnlyStringListIterator implements ListIterator<String> {
    private final ReadOnlyStringList list;
    private int index;

    public ReadOnlyStringListIterator(ReadOnlyStringList list, int start) {
        this.list = list;
        this.index = start;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (String) list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public String previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return (String) list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String element) {
        throw new UnsupportedOperationException();
    }
}
