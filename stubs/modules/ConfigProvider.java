// Stand-in for Firebase In-App Messaging's AppMeasurementModule factories (not served), one class after R8: kind 0 the analytics connector, 1 the Firebase events subscriber.
package modules;

import inject.Provider;

public final class ConfigProvider implements Provider {
    public final ClockModule module;
    public final int kind;

    public ConfigProvider(ClockModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? module.analyticsConnector : module.subscriber;
    }
}
