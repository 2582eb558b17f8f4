/*
 * Buffers pending writes in an insertion-ordered map until commit. commit encodes every value with
 * the store's codecs and hands the whole batch to the store's transaction. Only after that
 * succeeds does it publish each change through the store's sync and clear the buffer.
 */
package prefstore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Collects changes to a PrefStore; commit writes them all at once.
 */
public final class PrefStoreEditor {
    private final PrefStore store;
    /**
     * A second write to the same key replaces the earlier value but keeps the key's first
     * position.
     */
    private final Map<String, Object> changes = new LinkedHashMap<>();

    PrefStoreEditor(PrefStore store) {
        this.store = store;
    }

    public PrefStoreEditor writeString(String key, String value) {
        changes.put(key, value);
        return this;
    }

    public PrefStoreEditor writeStringSet(String key, Set value) {
        // Copies the set, so later changes to the caller's set do not alter the pending write.
        changes.put(key, new HashSet<String>(value));
        return this;
    }

    /**
     * Takes the value before the key, unlike writeString; writeLong uses the same order.
     */
    public PrefStoreEditor writeInt(int value, String key) {
        changes.put(key, value);
        return this;
    }

    public PrefStoreEditor writeLong(long value, String key) {
        changes.put(key, value);
        return this;
    }

    public PrefStoreEditor writeFloat(String key, float value) {
        changes.put(key, value);
        return this;
    }

    public PrefStoreEditor writeBoolean(String key, boolean value) {
        changes.put(key, value);
        return this;
    }

    public PrefStoreEditor remove(String key) {
        // A null value marks the key for removal. commit passes it on as null instead of encoding
        // it.
        changes.put(key, null);
        return this;
    }

    public boolean commit() {
        Map<String, byte[]> encoded = new HashMap<>();
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            encoded.put(change.getKey(), change.getValue() == null ? null : store.codecs.encode(change.getValue()));
        }
        // On failure the pending changes are kept, so the same editor can commit again.
        if (!store.transaction.commit(encoded)) return false;
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            // Publishing only after a successful write keeps shared values from showing changes
            // that never reached storage.
            store.sync.publish(change.getKey(), change.getValue());
        }
        changes.clear();
        return true;
    }
}
