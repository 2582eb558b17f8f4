// Stand-in for Firebase In-App Messaging's ProtoStorageClientModule factories (not served), one class after R8: the storage file, in the application's files, of kind 0 the campaign cache, 1 the impressions store, 2 the rate-limit store.
package modules;

import android.app.Application;

import app.device.MultiTypeFactory;

import inject.Provider;

import java.io.File;

public final class ServiceBinder implements Provider {
    public final MultiTypeFactory module;
    public final Provider application;
    public final int kind;

    public ServiceBinder(MultiTypeFactory module, Provider application, int kind) {
        this.module = module;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object get() {
        String name = kind == 0 ? "fiam_eligible_campaigns_cache_file" : kind == 1 ? "fiam_impressions_store_file" : "rate_limit_store_file";
        // Gives a bare File here; the library's module gives a storage client for this file name.
        return new File(((Application) application.get()).getFilesDir(), name);
    }
}
