/*
 * Defines the "ForwardedHeaders" application plugin, with ForwardedSlotFactory as its config
 * factory and ForwardedPluginInstaller as its body. It also defines the attribute key under which
 * each call's parsed values are stored.
 */
package forwarded;

import io.ktor.server.application.ApplicationPlugin;

import io.ktor.server.application.CreatePluginUtilsKt;

public abstract class ForwardedPluginKeys {
    public static final ApplicationPlugin plugin;
    public static final io.ktor.util.AttributeKey parsedKey;

    static {
        parsedKey = new io.ktor.util.AttributeKey("ForwardedParsedKey");
        plugin = CreatePluginUtilsKt.createApplicationPlugin("ForwardedHeaders", ForwardedSlotFactory.INSTANCE, ForwardedPluginInstaller.INSTANCE);
    }
}
