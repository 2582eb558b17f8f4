/*
 * Builds a new WrappedServerTransport on each get() call from nine dependencies: seven drawn from
 * injected providers and two qualifiers taken from QualifierModule. The constructor only stores
 * the providers, and nothing is resolved until get() runs. get() then calls every provider once in
 * a fixed order and casts each result.
 */
package app.injection;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements factory.Factory {
    public final inject.Provider contextProvider;
    public final inject.Provider configProvider;
    public final inject.Provider storeProvider;
    public final inject.Provider repositoryProvider;
    public final inject.Provider executorProvider;
    public final inject.Provider dispatcherProvider;
    public final inject.Provider primaryQualifier;
    public final inject.Provider secondaryQualifier;
    public final inject.Provider mediaStoreProvider;

    public ServiceProviderFactory(
            inject.Provider contextSource,
            inject.Provider configSource,
            inject.Provider storeSource,
            repository.RepositoryProvider repositorySource,
            inject.Provider executorSource,
            inject.Provider dispatcherSource,
            inject.Provider mediaStoreSource
    ) {
        this.contextProvider = contextSource;
        this.configProvider = configSource;
        this.storeProvider = storeSource;
        this.repositoryProvider = repositorySource;
        this.executorProvider = executorSource;
        this.dispatcherProvider = dispatcherSource;
        // The two qualifier providers come from QualifierModule's static fields as read at
        // construction, not from parameters, so a later change to those fields does not reach this
        // factory.
        this.primaryQualifier = qualifier.QualifierModule.primary;
        this.secondaryQualifier = qualifier.QualifierModule.secondary;
        this.mediaStoreProvider = mediaStoreSource;
    }

    @Override
    public Object get() {
        Context ctx = (Context) this.contextProvider.get();
        config.Config cfg = (config.Config) this.configProvider.get();
        eventstore.EventStore dataStore = (eventstore.EventStore) this.storeProvider.get();
        Repository repo = (Repository) this.repositoryProvider.get();
        Executor pool = (Executor) this.executorProvider.get();
        dispatch.Dispatcher dispatcher = (dispatch.Dispatcher) this.dispatcherProvider.get();
        qualifier.Qualifier qualifier1 = (qualifier.Qualifier) this.primaryQualifier.get();
        qualifier.Qualifier qualifier2 = (qualifier.Qualifier) this.secondaryQualifier.get();
        eventstore.MediaStore videoStore = (eventstore.MediaStore) this.mediaStoreProvider.get();
        return new WrappedServerTransport(ctx, cfg, dataStore, repo, pool, dispatcher, qualifier1, qualifier2, videoStore);
    }
}
