/*
 * Plugin body passed to createApplicationPlugin. On install it registers a ForwardedInterceptor on
 * the CallSetup hook, bound to the same PluginBuilder so that the interceptor can reach the plugin
 * config.
 */
package forwarded;

import kotlin.jvm.internal.Lambda;

public final class ForwardedPluginInstaller extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ForwardedPluginInstaller INSTANCE = new ForwardedPluginInstaller(1);

    public ForwardedPluginInstaller(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        io.ktor.server.application.PluginBuilder pluginBuilder = (io.ktor.server.application.PluginBuilder) obj;
        pluginBuilder.on(io.ktor.server.application.hooks.CallSetup.INSTANCE, new ForwardedInterceptor(pluginBuilder, null));
        return kotlin.Unit.INSTANCE;
    }
}
