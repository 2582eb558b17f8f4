/*
 * Each instance keeps the executor for file work, the path provider and the file name, all fixed
 * at construction. The static map is how instances are shared across the app.
 */
package app.settings;

import com.vungle.ads.internal.util.PathProvider;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The Vungle SDK's preferences file of one name (its FilePreferences), as the settings cache
 * shares it: one instance per file name in filePreferenceMap.
 */
public class SettingsPreferences {
    /**
     * Static and concurrent, so all threads share one map; the constructor does not put the new
     * instance into it.
     */
    public static final ConcurrentHashMap<String, SettingsPreferences> filePreferenceMap = new ConcurrentHashMap<>();

    public final Executor ioExecutor;
    public final PathProvider pathProvider;
    public final String filename;

    public SettingsPreferences(Executor ioExecutor, PathProvider pathProvider, String filename) {
        this.ioExecutor = ioExecutor;
        this.pathProvider = pathProvider;
        this.filename = filename;
    }
}
