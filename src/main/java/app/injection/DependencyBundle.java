/*
 * Holds an executor, event store, repository and store dispatcher as final public fields, set once
 * by the constructor, so the four can travel together as one value.
 */
package app.injection;

import java.util.concurrent.Executor;

public final class DependencyBundle {
    public final Executor executor;
    public final eventstore.EventStore store;
    public final Repository repository;
    public final eventstore.StoreDispatcher dispatcher;

    public DependencyBundle(Executor exec, eventstore.EventStore st, Repository repo, eventstore.StoreDispatcher disp) {
        this.executor = exec;
        this.store = st;
        this.repository = repo;
        this.dispatcher = disp;
    }
}
