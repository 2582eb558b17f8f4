/*
 * An immutable key and value pair; neither is checked for null.
 */
package storage;

/** A value kept under a key. */
public final class StoredItem {
    public final String key;
    public final Object value;

    public StoredItem(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
