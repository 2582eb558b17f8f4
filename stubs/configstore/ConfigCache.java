// Stand-in for Firebase Remote Config (not served): nothing is ever fetched, so every value is the app's own default.
package configstore;

import android.util.Log;

import org.json.JSONObject;

/** The two sources a value is read from: the fetched (activated) values and the defaults. */
public class ConfigCache {
    public final ConfigSource remoteSource;
    public final ConfigSource defaultSource;

    public ConfigCache(JSONObject defaults) {
        this.remoteSource = new ConfigSource(null);
        this.defaultSource = new ConfigSource(new ConfigValue(defaults));
    }

    /** Notes that a fetched value was used; the stand-in has no personalization listeners. */
    public void recordValue(ConfigValue value, String key) {
        Log.d("FirebaseRemoteConfig", "fetched value used: " + key);
    }

    public static void reportMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
