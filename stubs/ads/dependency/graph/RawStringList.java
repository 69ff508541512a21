// Stand-in for an ads SDK internal: a list of strings kept in raw form.
package ads.dependency.graph;

import java.util.List;

public interface RawStringList extends List {
    void rejectMutation(ByteSequence message);

    RawStringList asSelf();

    Object getRaw(int index);

    List<?> getUnderlying();
}
