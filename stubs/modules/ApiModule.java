// Stand-in for Firebase In-App Messaging's ProgrammaticContextualTriggerFlowableModule (not served): the programmatic triggers it is given.
package modules;

import domain.Limiter;

public final class ApiModule {
    public final Limiter triggers;

    public ApiModule(Limiter triggers) {
        this.triggers = triggers;
    }
}
