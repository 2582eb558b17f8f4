// Stand-in for Firebase In-App Messaging's DeveloperListenerManager (not served): tells the developer's listeners on its background executor.
package domain;

import java.util.concurrent.Executor;

public final class Scheduler {
    public final Executor backgroundExecutor;

    public Scheduler(Executor backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }
}
