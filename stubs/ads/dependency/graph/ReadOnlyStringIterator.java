// Stand-in for an ads SDK internal: walks a ReadOnlyStringList from its start and refuses changes.
package ads.dependency.graph;

public class ReadOnlyStringIterator extends ReadOnlyStringListIterator {
    public ReadOnlyStringIterator(ReadOnlyStringList list) {
        super(list, 0);
    }
}
