// Stand-in for Firebase In-App Messaging's ExecutorsModule factories (not served), one class after R8: kind 0 the background executor, 1 the blocking one, 2 the light-weight one.
package modules;

import inject.Provider;

public final class StoreModule implements Provider {
    public final ModuleRegistry module;
    public final int kind;

    public StoreModule(ModuleRegistry module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? module.background : kind == 1 ? module.blocking : module.lightWeight;
    }
}
