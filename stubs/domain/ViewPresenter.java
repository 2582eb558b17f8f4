// Stand-in for five of Firebase In-App Messaging's Dagger factories (not served), one class after R8: with a module, kind 1 the test-device helper (settings), 2 the developer listener manager (background executor), 3 the app-foreground event stream (application), 4 the gRPC channel (service host); without, the rate limiter client (storage file, clock).
package domain;

import deviceinfo.DeviceInfo;

import inject.Provider;

import java.io.File;
import java.util.concurrent.Executor;

import lifecycle.Lifecycle;

import store.Store;

public final class ViewPresenter implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public ViewPresenter(Object module, Provider first, int kind) {
        this.module = module;
        this.first = first;
        this.second = null;
        this.kind = kind;
    }

    public ViewPresenter(Provider storage, Provider clock) {
        this.module = null;
        this.first = storage;
        this.second = clock;
        this.kind = 0;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Counter((File) first.get(), (DeviceInfo) second.get());
            case 1:
                return new TestDeviceHelper((PreferencesUtils) first.get());
            case 2:
                return new Scheduler((Executor) first.get());
            case 3:
                return new Lifecycle(first.get());
            default:
                return new Store((String) first.get());
        }
    }
}
