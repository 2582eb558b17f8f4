// Stand-in for Firebase In-App Messaging's AnalyticsEventsModule factories (not served), one class after R8: kind 0 the stream of analytics event names of an events manager, 1 the events manager of an analytics connector.
package modules;

import cast.CastConfig;

import domain.DataStore;

import inject.Provider;

import lifecycle.Lifecycle;

import session.SessionConfig;

public final class BindingProvider implements Provider {
    public final CastConfig module;
    public final Provider source;
    public final int kind;

    public BindingProvider(CastConfig module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new Lifecycle(source.get());
        }
        return new DataStore((SessionConfig) source.get());
    }
}
