/*
 * Copies the given names at construction, so size stays fixed and later changes to the source list
 * never show.
 */
package values;

import java.util.ArrayList;
import java.util.List;

/** Names in order. */
public final class NameList {
    private final List<Object> names;
    public final int size;

    public NameList(List<?> names) {
        this.names = new ArrayList<>(names);
        this.size = this.names.size();
    }

    public Object get(int index) {
        return names.get(index);
    }
}
