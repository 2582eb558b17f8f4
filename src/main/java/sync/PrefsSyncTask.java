/*
 * Holds one named store's context, its shared EntryCache and its TaskRunner, plus working state
 * for a commit, and applies single key changes to the shared cache through publish. Each instance
 * offers itself, when built, to a shared map keyed by name.
 */
package sync;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.crashlytics.net.ExtensionRegistry;
import app.crashlytics.net.TypedHolder;
import cache.PrefsWriter;
import codecs.CodecFactory;
import nametransform.NameTransform;
import readers.EntryCache;
import serialization.ValueSerializer;
import storage.ToolbarBinding;
import tasks.TaskRunner;

/**
 * Keeps the in-memory values of a store in step with other instances of the same name: every
 * committed change is applied to the shared EntryCache of that name.
 */
public final class PrefsSyncTask {
    public final Context context;
    public final String name;
    public final EntryCache entryCache;
    public final TaskRunner taskRunner;
    /** One commit's removed keys and pending values, its file transaction and the byte cache. */
    public final Set<String> removedKeys = new HashSet<>();
    public final HashMap<String, ValueSerializer> pendingValues = new HashMap<>();
    public ToolbarBinding storage;
    public final PrefsWriter cache = new PrefsWriter();

    public PrefsSyncTask(Context context, String name, EntryCache entryCache, ExtensionRegistry extensionRegistry, CodecFactory codecs,
                         TaskRunner taskRunner, NameTransform nameTransform, TypedHolder root, ConcurrentHashMap cache) {
        this.context = context;
        this.name = name;
        this.entryCache = entryCache;
        this.taskRunner = taskRunner;
        // Here cache is the constructor's map parameter, which shadows the PrefsWriter field.
        // putIfAbsent keeps the first instance registered under a name; a later instance with the
        // same name is built but not stored.
        cache.putIfAbsent(name, this);
    }

    /** A null value removes its key. */
    public void publish(String key, Object value) {
        // Changes go straight into the shared values, so every holder of this EntryCache reads the
        // new value.
        if (value == null) entryCache.values.remove(key);
        else entryCache.values.put(key, value);
    }
}
