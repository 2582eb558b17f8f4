// Stand-in for Firebase In-App Messaging's ProgrammaticContextualTriggerFlowableModule factories (not served), one class after R8: kind 0 the stream of programmatic trigger names, 1 the programmatic triggers.
package modules;

import inject.Provider;

import lifecycle.Lifecycle;

public final class ApiFactory implements Provider {
    public final ApiModule module;
    public final int kind;

    public ApiFactory(ApiModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new Lifecycle(module.triggers) : module.triggers;
    }
}
