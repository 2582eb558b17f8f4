/*
 * values is an unmodifiable view, not a copy. Writes through the snapshot throw
 * UnsupportedOperationException, but changes to the map passed in still show through.
 */
package models;

import java.util.Collections;
import java.util.Map;

/** A state captured at one moment: its values by key. */
public final class Snapshot {
    public final long takenAtMillis;
    public final Map<String, Object> values;

    public Snapshot(long takenAtMillis, Map<String, Object> values) {
        this.takenAtMillis = takenAtMillis;
        this.values = Collections.unmodifiableMap(values);
    }
}
