/*
 * Holds the nine collaborators an uploader works with, all final and assigned once in the
 * constructor in parameter order.
 */
package app.injection;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The transport uploader as its Dagger factory (ServiceProviderFactory) builds it: the context,
 * backend config, event store, backend registry, executor, work scheduler, the event and uptime
 * clocks and the client health store it works with.
 */
public class WrappedServerTransport
{
    public final Context context;
    /**
     * config and scheduler use fully qualified config.Config and dispatch.Dispatcher, which are
     * not this package's Config and Dispatcher.
     */
    public final config.Config config;
    public final eventstore.EventStore eventStore;
    public final Repository repository;
    public final Executor executor;
    public final dispatch.Dispatcher scheduler;
    /**
     * eventClock and uptimeClock share the type qualifier.Qualifier, so only argument order tells
     * them apart. Passing them swapped still compiles.
     */
    public final qualifier.Qualifier eventClock;
    public final qualifier.Qualifier uptimeClock;
    public final eventstore.MediaStore healthStore;

    public WrappedServerTransport(Context context, config.Config config, eventstore.EventStore eventStore, Repository repository, Executor executor, dispatch.Dispatcher scheduler, qualifier.Qualifier eventClock, qualifier.Qualifier uptimeClock, eventstore.MediaStore healthStore)
    {
        this.context = context;
        this.config = config;
        this.eventStore = eventStore;
        this.repository = repository;
        this.executor = executor;
        this.scheduler = scheduler;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.healthStore = healthStore;
    }
}
