/*
 * Holds a store's storage, init task list, corruption handler and coroutine scope, all final and
 * set once by the constructor. The four read and write entry points take an explicit Continuation:
 * two are instance methods, and two are static and take the store first. Each one builds its
 * exception through notInBuild and throws it, so none of them returns.
 */
package app.lambdas;

import java.util.List;

import coroutines.ClientPlugin;
import kotlin.coroutines.Continuation;
import storage.ScopeFactory;

/**
 * DataStore 1.1's store (DataStoreImpl): its storage, init tasks (the migration runner),
 * corruption handler and scope, as DataStoreDelegate builds it. Its suspend functions' bodies
 * (read, read state, write, transform) are the library's own state machines, which the first
 * commit does not hold and this build does not carry: the app's settings use the served DataStore
 * 1.0 instead. Their continuations (OwnerContinuation, ReadContinuation, WriteContinuation,
 * StateContinuation) resume them.
 */
public final class DataStoreImpl {
    public final ScopeFactory storage;
    public final List initTasks;
    public final CorruptionHandler corruptionHandler;
    public final ClientPlugin scope;

    public DataStoreImpl(ScopeFactory storage, List initTasks, CorruptionHandler corruptionHandler, ClientPlugin scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    public final Object readValue(Continuation continuation) {
        throw notInBuild("readValue");
    }

    public static Object readState(DataStoreImpl store, boolean requireLock, Continuation continuation) {
        throw notInBuild("readState");
    }

    public static Object writeValue(DataStoreImpl store, boolean updateCache, Continuation continuation) {
        throw notInBuild("writeValue");
    }

    public final Object transformState(Object transform, boolean requireLock, Continuation continuation) {
        throw notInBuild("transformState");
    }

    /**
     * Builds the message from the class name and the method name it is given. For example,
     * "readState" yields a message starting "DataStoreImpl.readState".
     */
    private static UnsupportedOperationException notInBuild(String name) {
        return new UnsupportedOperationException("DataStoreImpl." + name + " is DataStore 1.1's, not part of this build");
    }
}
