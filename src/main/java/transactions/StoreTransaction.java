/*
 * Applies a batch of changes while holding the shared lock. Each key is mapped through
 * nameTransform. A null value removes the file, and any other value is passed through
 * entryTransform and written. Entries are handled in the map's iteration order. The first
 * IOException stops the loop and gives false, and entries already handled stay applied. The
 * finally block releases the lock on every exit path.
 */
package transactions;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import entrytransform.EntryTransform;
import files.FileStore;
import nametransform.NameTransform;

/**
 * Writes a batch of changed values to the files under the store's process lock.
 */
public final class StoreTransaction {
    public FileStore fileStore;
    public Lock lock;
    public NameTransform nameTransform;
    public EntryTransform entryTransform;

    /** A null value removes its key. */
    public boolean commit(Map<String, byte[]> changes) {
        lock.lock();
        try {
            for (Map.Entry<String, byte[]> change : changes.entrySet()) {
                String name = nameTransform.apply(change.getKey());
                if (change.getValue() == null) fileStore.remove(name);
                else fileStore.write(name, entryTransform.apply(change.getValue()));
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            lock.unlock();
        }
    }
}
