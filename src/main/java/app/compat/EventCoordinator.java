/*
 * Holds the current event sink and screen callback for a provider and subscribes to that provider
 * once all fields are set.
 */
package app.compat;

import app.device.MultiTypeFactory;

import deferred.PendingProvider;

import java.util.ArrayList;

import screens.BasicScreenCallback;
import screens.ScreenCallback;

public final class EventCoordinator {
    /**
     * Volatile so that a replacement written by another thread is seen by readers without locking.
     */
    public volatile events.EventSink eventSink;
    public volatile ScreenCallback screenCallback;
    public final ArrayList callbacks;

    public EventCoordinator(providers.ProviderHandle providerHandle) {
        BasicScreenCallback basicScreenCallback = new BasicScreenCallback();
        MultiTypeFactory multiTypeFactory = new MultiTypeFactory(23);
        this.screenCallback = basicScreenCallback;
        this.callbacks = new ArrayList();
        this.eventSink = multiTypeFactory;
        // Subscribing last ensures that a callback arriving straight away finds the defaults and
        // the list already in place.
        EventCoordinatorCallback callback = new EventCoordinatorCallback(this);
        ((PendingProvider) providerHandle).subscribe(callback);
    }
}
