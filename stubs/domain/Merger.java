// Stand-in for two of Firebase In-App Messaging's Dagger factories (not served), one class after R8: kind 0 the campaign cache client (storage file, application, clock), 1 the schedulers (I/O, compute, main thread).
package domain;

import android.app.Application;

import deviceinfo.DeviceInfo;

import inject.Provider;

import java.io.File;
import java.util.concurrent.Executor;

public final class Merger implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public Merger(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new Session((File) first.get(), (Application) second.get(), (DeviceInfo) third.get());
        }
        return new Network((Executor) first.get(), (Executor) second.get(), (Executor) third.get());
    }
}
