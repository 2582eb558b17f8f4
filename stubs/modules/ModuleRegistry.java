// Stand-in for Firebase In-App Messaging's ExecutorsModule (not served): the background, blocking and light-weight executors it is given.
package modules;

import java.util.concurrent.Executor;

public final class ModuleRegistry {
    public final Executor background;
    public final Executor blocking;
    public final Executor lightWeight;

    public ModuleRegistry(Executor background, Executor blocking, Executor lightWeight) {
        this.background = background;
        this.blocking = blocking;
        this.lightWeight = lightWeight;
    }
}
