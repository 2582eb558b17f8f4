// Stand-in for two of Firebase In-App Messaging's module factories (not served), one class after R8: kind 0 the data-collection helper (ApiClientModule: shared preferences, events subscriber), 1 the serving stub (GrpcClientModule: channel, headers).
package modules;

import domain.DataCollectionHelper;
import domain.PreferencesUtils;
import domain.ServingStub;

import ids.IdGenerator;

import inject.Provider;

import java.util.Map;

import store.Store;

public final class ApiProvider implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ApiProvider(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new DataCollectionHelper((PreferencesUtils) first.get(), (IdGenerator) second.get());
        }
        return new ServingStub((Store) first.get(), (Map) second.get());
    }
}
