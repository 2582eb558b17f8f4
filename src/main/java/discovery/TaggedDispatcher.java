package discovery;

import java.util.Set;

/**
 * Holds up to two values and a tag naming their role. As a discovery update, records holds the
 * discovery records the local device currently announces.
 */
public final class TaggedDispatcher {

    public Object primary;
    public Object secondary;
    public int tag;
    public Set records;

    public TaggedDispatcher(Object primary, Object secondary, int tag) {
        this.primary = primary;
        this.secondary = secondary;
        this.tag = tag;
    }

    public TaggedDispatcher(Set records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "Update records=" + records;
    }
}
