package forwarded;

import C7.k_2;

import i9.D_2;

public abstract class ForwardedPluginKeys {
    public static final k_2 plugin;
    public static final W7.a_2 parsedKey;

    static {
        // Holds the parsed list of ForwardedHeaderValue for each call.
        parsedKey = new W7.a_2("ForwardedParsedKey");
        // Registers the plugin under the name "ForwardedHeaders".
        plugin = D_2.q("ForwardedHeaders", ForwardedSlotFactory.INSTANCE, ForwardedPluginInstaller.INSTANCE);
    }
}
