/*
 * getInstance lazily creates the shared object. The first addListener subscribes a single
 * forever-observer to ConnectionEvents' connection state, and every later change fans out through
 * notifyListeners. release undoes both, so a later getInstance and addListener start afresh.
 */
package app.state;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ui.util.AppUtilsKt;
import connection.ConnectionEvents;

/**
 * One shared list of the listeners that follow the phone's network connection. Listeners are held
 * weakly, so a screen that is gone never stays in memory because of it. Each listener is told the
 * present state when it is added, and every listener is told each change while any is registered.
 */
public final class CallbackRegistry {

    private static CallbackRegistry instance;

    public ArrayList<WeakReference<StateListener>> listeners = new ArrayList<>();

    private Observer<Boolean> connectionObserver;

    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    // Called on the main thread (from a screen's onViewCreated).
    public synchronized void addListener(StateListener listener) {
        listeners.add(new WeakReference<>(listener));
        // Only the first listener subscribes; later listeners share that observer, so each change
        // reaches each listener once.
        if (connectionObserver == null) {
            connectionObserver = this::notifyListeners;
            ConnectionEvents.connectionState().observeForever(connectionObserver);
        }
        // The new listener is told the current state at once, read from isNetworkAvailable rather
        // than from the observed value.
        listener.onServiceStateChanged(AppUtilsKt.isNetworkAvailable());
    }

    private void notifyListeners(Boolean connected) {
        // Iterates over a copy, so a listener that registers another while being told does not
        // disturb the loop. Cleared references stay in the list and are skipped.
        for (WeakReference<StateListener> reference : new ArrayList<>(listeners)) {
            StateListener listener = reference.get();
            if (listener != null) {
                // A null value counts as disconnected.
                listener.onServiceStateChanged(Boolean.TRUE.equals(connected));
            }
        }
    }

    // Drops the shared instance once no listener is left; the next getInstance makes a new one.
    public void release() {
        synchronized (CallbackRegistry.class) {
            // Clears the shared instance only if it is still this one, so releasing a stale
            // instance leaves a newer one in place.
            if (instance == this) {
                instance = null;
            }
        }
        if (connectionObserver != null) {
            ConnectionEvents.connectionState().removeObserver(connectionObserver);
            connectionObserver = null;
        }
    }
}
