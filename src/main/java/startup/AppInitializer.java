/*
 * Runs the androidx.startup Initializer classes listed in a metadata Bundle, creating each one
 * once and its dependencies first. getInstance holds one shared object. discoverComponents
 * collects matching classes into discoveredComponents and calls doInitialize on each, and
 * doInitialize recurses through dependencies(), tracking the classes in progress to catch cycles.
 * Results are cached in initializedComponents, so a class reached twice is created only once.
 */
package startup;

import android.content.Context;
import android.os.Bundle;


import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully built object published by
     * another thread.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredComponents;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, so a passed Activity is not held
        // by the singleton.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Only the first caller's context is used; later calls return the existing object and ignore
     * their argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Only metadata entries whose value equals the androidx_startup string are read, and their
     * keys are taken as class names. Classes that are not Initializer subclasses
     * are skipped. A null bundle does nothing. An unknown class name becomes a StartupException.
     */
    public final void discoverComponents(Bundle bundle) {
        Class<Initializer> cls;
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level doInitialize call in this pass.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls2 = Class.forName(next);
                        cls = Initializer.class;
                        if (cls.isAssignableFrom(cls2)) {
                            this.discoveredComponents.add(cls2);
                        }
                    }
                }
                // Iterates the whole field, so components found by an earlier call are visited
                // again but come back from the cache.
                Iterator it2 = this.discoveredComponents.iterator();
                while (it2.hasNext()) {
                    doInitialize((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        Object obj;
        boolean enabled = Trace.isEnabled();
        try {
            if (enabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // The class is already on the current dependency path. For example, if A needs B and B
            // needs A, the second visit to A lands here.
            if (hashSet.contains(cls)) {
                String format = String.format("Cannot initialize %s. Cycle detected.", cls.getName());
                throw new IllegalStateException(format);
            }
            if (this.initializedComponents.containsKey(cls)) {
                obj = this.initializedComponents.get(cls);
            } else {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor. Reflection failures, like every other
                    // Throwable in this block, are rethrown as StartupException.
                    Initializer lazyPermissionsInitializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = lazyPermissionsInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            // Dependencies are finished before this class's create runs, and ones
                            // already cached are skipped.
                            if (!this.initializedComponents.containsKey(cls2)) {
                                doInitialize(cls2, hashSet);
                            }
                        }
                    }
                    obj = lazyPermissionsInitializer.create(this.appContext);
                    // Removed from the in-progress set only after a successful create, then cached
                    // so later requests reuse this object.
                    hashSet.remove(cls);
                    this.initializedComponents.put(cls, obj);
                } catch (Throwable th2) {
                    throw new StartupException(th2);
                }
            }
        } catch (Throwable th) {
            Trace.endSection();
            throw th;
        }
        Trace.endSection();
        return obj;
    }
}
