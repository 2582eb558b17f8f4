// Stand-in for Firebase Remote Config (not served): nothing is ever fetched, so every value is the app's own default.
package remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import configstore.ConfigCache;
import configstore.ConfigValue;

/** Remote config values: the fetched value of a key if there is one, else the app's default, else false, "" or 0. */
public class RemoteConfigValues {
    public final ConfigCache cache;

    /** defaults: the app's own default value per key. */
    public RemoteConfigValues(JSONObject defaults) {
        this.cache = new ConfigCache(defaults);
    }

    /** Fetches and activates the remote values: nothing is fetched here, so the task succeeds with false (nothing new activated). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    private Object value(String key) {
        ConfigValue fetched = cache.remoteSource.fetchValue();
        if (fetched != null && fetched.json.has(key)) {
            cache.recordValue(fetched, key);
            return fetched.json.opt(key);
        }
        ConfigValue defaults = cache.defaultSource.fetchValue();
        if (defaults != null && defaults.json.has(key)) {
            return defaults.json.opt(key);
        }
        return null;
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        if (value == null) {
            ConfigCache.reportMissing(key, "Boolean");
            return false;
        }
        // Only "true", in any case, is true here; Firebase also accepts 1, t, yes, y and on.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
    }

    public String getString(String key) {
        Object value = value(key);
        if (value == null) {
            ConfigCache.reportMissing(key, "String");
            return "";
        }
        return value.toString();
    }

    public double getNumber(String key) {
        Object value = value(key);
        if (value == null) {
            ConfigCache.reportMissing(key, "Double");
            return 0.0;
        }
        // A non-numeric string throws here; Firebase falls back to the default, then 0.
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
    }
}
