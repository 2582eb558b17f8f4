// Stand-in for binaryprefs' file transaction (binaryprefs is not served): reads and lists the
// stored files of one preferences store, under the store's lock.
package storage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.Lock;

import com.ironz.binaryprefs.exception.FileOperationException;

import encoding.KeyEncoder;
import encoding.ValueEncoder;
import files.FileStore;
import files.FileStoreRef;

public final class ToolbarBinding {
    public final KeyEncoder keyEncoder;
    public final ValueEncoder valueEncoder;
    public final FileStoreRef fileStore;
    public final Lock lock;

    public ToolbarBinding(KeyEncoder keyEncoder, ValueEncoder valueEncoder, FileStoreRef fileStore, Lock lock) {
        this.keyEncoder = keyEncoder;
        this.valueEncoder = valueEncoder;
        this.fileStore = fileStore;
        this.lock = lock;
    }

    public HashSet<String> storedKeys() {
        return new HashSet<>(((FileStore) fileStore).names());
    }

    /** Every stored key with its bytes, as update entries. */
    public ArrayList<PrefsEntry> readAll() {
        FileStore store = (FileStore) fileStore;
        ArrayList<PrefsEntry> entries = new ArrayList<>();
        for (String key : store.names()) {
            try {
                entries.add(new PrefsEntry(key, 2, store.read(key)));
            } catch (IOException e) {
                throw new FileOperationException(e);
            }
        }
        return entries;
    }

    public void unlock() {
        lock.unlock();
    }
}
