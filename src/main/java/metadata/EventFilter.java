/*
 * Drops repeats of the last value it has seen, under the instance lock.
 */
package metadata;

/**
 * Holds the current value of a reported key; accepts tells whether a new value differs from it
 * and, if so, keeps the new one.
 */
public final class EventFilter {
    private String current;

    public synchronized boolean accepts(String value) {
        // Null equals null, so a first accepts(null) returns false; the values "a", "a", "b" give
        // true, false, true.
        if (value == null ? current == null : value.equals(current)) {
            return false;
        }
        current = value;
        return true;
    }
}
