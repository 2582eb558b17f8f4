// Stand-in for Firebase Remote Config (not served): nothing is ever fetched, so every value is the app's own default.
package configstore;

import org.json.JSONObject;

/** A set of config values as JSON, one entry per key. */
public class ConfigValue {
    public final JSONObject json;

    public ConfigValue(JSONObject json) {
        this.json = json;
    }
}
