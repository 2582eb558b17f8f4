/*
 * load runs once per task, because the synchronized method and the loaded flag keep repeat calls
 * from reading the files again. It takes the transaction's lock and goes through every stored
 * name. For each one it reverses the entry transform on the file's bytes and the name transform on
 * its name, then decodes the bytes into the cache under that key.
 */
package loading;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.crashlytics.net.ExtensionRegistry;
import app.crashlytics.net.TypedHolder;
import codecs.CodecFactory;
import readers.EntryCache;
import serialization.ValueSerializer;
import storage.ToolbarBinding;
import tasks.TaskRunner;
import transactions.StoreTransaction;

/**
 * Reads every stored file of a store into its EntryCache once, before the first read.
 */
public final class PrefsLoadTask {
    public final StoreTransaction transaction;
    public final EntryCache entryCache;
    public final CodecFactory codecs;
    /** The registry values are decoded into, the file transaction, the decoder, and the keys loaded. */
    public final ExtensionRegistry registry;
    public ToolbarBinding storage;
    public ValueSerializer.Decoder serializer;
    public final KeyTracker tracker = new KeyTracker();

    public static final class KeyTracker {
        public final Set<String> loadedKeys = new HashSet<>();
    }
    private boolean loaded;

    public PrefsLoadTask(TypedHolder cached, TaskRunner taskRunner, EntryCache entryCache, ExtensionRegistry extensionRegistry,
                         StoreTransaction transaction, CodecFactory codecs, int flags) {
        this.transaction = transaction;
        this.entryCache = entryCache;
        this.codecs = codecs;
        this.registry = extensionRegistry;
    }

    public synchronized void load() {
        if (loaded) return;
        transaction.lock.lock();
        try {
            for (String name : transaction.fileStore.names()) {
                try {
                    byte[] bytes = transaction.entryTransform.revert(transaction.fileStore.read(name));
                    // putIfAbsent keeps any value already cached for a key, so loading never
                    // overwrites it.
                    entryCache.values.putIfAbsent(transaction.nameTransform.revert(name), codecs.decode(bytes));
                } catch (IOException | IllegalStateException ignored) {
                    // An unreadable file is skipped; its key reads as absent.
                }
            }
            // Set only after the whole loop finishes, so an unexpected exception leaves it false
            // and the next call tries again.
            loaded = true;
        } finally {
            // finally releases the lock even when a file throws something other than the two
            // skipped exceptions.
            transaction.lock.unlock();
        }
    }
}
