// Stand-in for Firebase In-App Messaging's Schedulers (not served): its I/O, compute and main-thread schedulers.
package domain;

import java.util.concurrent.Executor;

public final class Network {
    public final Executor io;
    public final Executor compute;
    public final Executor mainThread;

    public Network(Executor io, Executor compute, Executor mainThread) {
        this.io = io;
        this.compute = compute;
        this.mainThread = mainThread;
    }
}
