package forwarded;

import kotlin.jvm.internal.Lambda;

/**
 * Registers one ForwardedInterceptor at E7.e_2.a. It is built with a null continuation, and create
 * makes a fresh instance for each call.
 */
public final class ForwardedPluginInstaller extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ForwardedPluginInstaller INSTANCE = new ForwardedPluginInstaller(1);

    public ForwardedPluginInstaller(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        C7.A_2 pluginBuilder = (C7.A_2) obj;
        pluginBuilder.c(E7.e_2.a, new ForwardedInterceptor(pluginBuilder, null));
        return kotlin.Unit.INSTANCE;
    }
}
