// Stand-in for Firebase In-App Messaging's SchedulerModule factories (not served), one class after R8: kind 0 the compute scheduler, 1 the I/O scheduler, 2 the main-thread scheduler, each as an executor.
package modules;

import android.os.Handler;
import android.os.Looper;

import app.device.DeviceSensor;

import inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ServiceProvider implements Provider {
    public final DeviceSensor module;
    public final int kind;

    public ServiceProvider(DeviceSensor module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Each call here builds a new pool, where the library hands out RxJava's shared
                // schedulers.
                return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
            case 1:
                return Executors.newCachedThreadPool();
            default: {
                Handler main = new Handler(Looper.getMainLooper());
                return (Executor) main::post;
            }
        }
    }
}
