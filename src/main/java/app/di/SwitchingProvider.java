/*
 * Adapts one AppComponent binding to the Provider interface. An instance stores a component and a
 * number, and each get() switches on that number, reads the matching component provider, casts the
 * value to its expected type and passes it through Preconditions.checkNotNull before returning it.
 * Ids 3 and 7 instead build a new RateLimiterConfig or DeviceInfo. The nested switches in cases 2,
 * 5/12 and 13 choose between two component providers by the same number. SettingsBindings creates
 * these with the ids it needs.
 */
package app.di;

import checks.Preconditions;

import inject.Provider;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ids.IdGenerator;

import session.SessionConfig;

import store.Store;

import domain.Cache;
import domain.Counter;
import domain.DataStore;
import domain.Limiter;
import domain.Network;
import domain.Scheduler;
import domain.Session;
import domain.Token;

import deviceinfo.DeviceInfo;

import lifecycle.Lifecycle;

import limits.RateLimiterConfig;

/** Hands out the component binding selected by {@code id}. */
public final class SwitchingProvider implements Provider {
    /**
     * Values 0 to 16 have their own cases; any other value, such as 17, uses the default branch.
     */
    public final int id;
    public final AppComponent component;

    public SwitchingProvider(final AppComponent component, final int id) {
        this.id = id;
        this.component = component;
    }

    /**
     * Each call goes back to the component, so nothing is kept here. A cast throws
     * ClassCastException if the component provider yields a different type.
     */
    @Override
    public final Object get() {
        final int id = this.id;
        final AppComponent component = this.component;
        switch (id) {
            case 0: {
                final SessionConfig sessionConfig = (SessionConfig) component.zoneProvider.get();
                Preconditions.checkNotNull(sessionConfig);
                return sessionConfig;
            }
            case 1: {
                final DataStore dataStore = (DataStore) component.timeProvider.get();
                Preconditions.checkNotNull(dataStore);
                return dataStore;
            }
            case 2: {
                // Inside case 2 the id is always 2, so the inner switch takes its case 2 branch
                // and reads networkProvider.
                Lifecycle lifecycle = null;
                switch (id) {
                    default: {
                        lifecycle = (Lifecycle) component.mainExecutor.get();
                        Preconditions.checkNotNull(lifecycle);
                        break;
                    }
                    case 2: {
                        lifecycle = (Lifecycle) component.networkProvider.get();
                        Preconditions.checkNotNull(lifecycle);
                        break;
                    }
                }
                return lifecycle;
            }
            case 3: {
                // getClass() throws NullPointerException if workConfig is null. The config built
                // next does not otherwise use the field.
                component.workConfig.getClass();
                // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
                final long millis = TimeUnit.DAYS.toMillis(1L);
                // A new RateLimiterConfig is built on every call, with the key string, the value 1
                // and the one-day span.
                return new RateLimiterConfig("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", 1L, millis);
            }
            case 4: {
                final Application application = (Application) component.appProvider.get();
                Preconditions.checkNotNull(application);
                return application;
            }
            case 5:
            case 12: {
                Executor executor = null;
                // Id 5 takes case 5 and reads workerProvider; id 12 falls to the inner default and
                // reads taskProvider.
                switch (id) {
                    default: {
                        executor = (Executor) component.taskProvider.get();
                        Preconditions.checkNotNull(executor);
                        break;
                    }
                    case 5: {
                        executor = (Executor) component.workerProvider.get();
                        Preconditions.checkNotNull(executor);
                        break;
                    }
                }
                return executor;
            }
            case 6: {
                final Session session = (Session) component.sessionProvider.get();
                Preconditions.checkNotNull(session);
                return session;
            }
            case 7: {
                // Same null check, here on contextHolder; a new DeviceInfo is returned on each
                // call.
                component.contextHolder.getClass();
                return new DeviceInfo();
            }
            case 8: {
                final Scheduler scheduler = (Scheduler) component.schedulerProvider.get();
                Preconditions.checkNotNull(scheduler);
                return scheduler;
            }
            case 9: {
                final IdGenerator idGenerator = (IdGenerator) component.idProvider.get();
                Preconditions.checkNotNull(idGenerator);
                return idGenerator;
            }
            case 10: {
                final Store store = (Store) component.storeProvider.get();
                Preconditions.checkNotNull(store);
                return store;
            }
            case 11: {
                final Token token = (Token) component.tokenProvider.get();
                Preconditions.checkNotNull(token);
                return token;
            }
            case 13: {
                Lifecycle lifecycle = null;
                // Id 13 matches no inner case, so the default reads mainExecutor. The result is
                // typed Lifecycle like case 2's, but it comes from a different component provider.
                switch (id) {
                    default: {
                        lifecycle = (Lifecycle) component.mainExecutor.get();
                        Preconditions.checkNotNull(lifecycle);
                        break;
                    }
                    case 2: {
                        lifecycle = (Lifecycle) component.networkProvider.get();
                        Preconditions.checkNotNull(lifecycle);
                        break;
                    }
                }
                return lifecycle;
            }
            case 14: {
                final Limiter limiter = (Limiter) component.rateLimiterProvider.get();
                Preconditions.checkNotNull(limiter);
                return limiter;
            }
            case 15: {
                final Cache cache = (Cache) component.cacheProvider.get();
                Preconditions.checkNotNull(cache);
                return cache;
            }
            case 16: {
                final Counter counter = (Counter) component.counterProvider.get();
                Preconditions.checkNotNull(counter);
                return counter;
            }
            // Reached by 17, which SettingsBindings uses, and by any other unlisted id; it returns
            // ioExecutor's value cast to Network.
            default: {
                final Network network = (Network) component.ioExecutor.get();
                Preconditions.checkNotNull(network);
                return network;
            }
        }
    }
}
