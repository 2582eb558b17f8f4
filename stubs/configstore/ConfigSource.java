// Stand-in for Firebase Remote Config (not served): nothing is ever fetched, so every value is the app's own default.
package configstore;

/** One stored set of values; null when nothing was stored. */
public class ConfigSource {
    private final ConfigValue value;

    public ConfigSource(ConfigValue value) {
        this.value = value;
    }

    public ConfigValue fetchValue() {
        return value;
    }
}
