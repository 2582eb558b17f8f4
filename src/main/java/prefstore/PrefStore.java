/*
 * The front object of a preference store, built from its collaborators. getAll and edit both call
 * load.load first, so stored values are read before anything is returned or changed.
 * PrefStoreEditor later commits through the transaction, sync and codecs kept here.
 */
package prefstore;

import java.util.Collections;
import java.util.Map;

import app.crashlytics.net.ExtensionRegistry;
import app.crashlytics.net.TypedHolder;
import codecs.CodecFactory;
import loading.PrefsLoadTask;
import readers.EntryCache;
import sync.PrefsSyncTask;
import tasks.TaskRunner;
import transactions.StoreTransaction;

/**
 * A file-backed preference store: values are loaded on first use, and each commit writes the
 * changed keys to their files and to the shared in-memory values.
 */
public final class PrefStore {
    public final StoreTransaction transaction;
    public final PrefsSyncTask sync;
    public final EntryCache entryCache;
    public final CodecFactory codecs;
    public final PrefsLoadTask load;

    public PrefStore(StoreTransaction transaction, PrefsSyncTask sync, EntryCache entryCache, ExtensionRegistry extensionRegistry,
                     TaskRunner taskRunner, CodecFactory codecs, TypedHolder cached, PrefsLoadTask load) {
        this.transaction = transaction;
        this.sync = sync;
        this.entryCache = entryCache;
        this.codecs = codecs;
        this.load = load;
    }

    public Map<String, Object> getAll() {
        load.load();
        // unmodifiableMap returns a read-only view, so later changes to entryCache.values show
        // through it, and callers cannot write through it.
        return Collections.unmodifiableMap(entryCache.values);
    }

    public PrefStoreEditor edit() {
        load.load();
        return new PrefStoreEditor(this);
    }
}
