// Stand-in for Firebase In-App Messaging's ApiClientModule factories (not served), one class after R8: kind 0 the Firebase app, 1 the installations, 2 the shared-preferences helper.
package modules;

import domain.PreferencesUtils;

import inject.Provider;

public final class ViewModule implements Provider {
    public final BaseModule module;
    public final int kind;

    public ViewModule(BaseModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.firebaseApp;
            case 1:
                return module.installations;
            default:
                return new PreferencesUtils(module.firebaseApp);
        }
    }
}
