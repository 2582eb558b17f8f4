/*
 * A process-wide singleton that makes per-destination factories, which in turn make
 * EventTransports. initialize must run before getInstance. The first call wins, and later calls
 * are ignored even when they pass a different context. The stored context is the application
 * context, so passing an Activity does not keep that Activity alive. Each newFactory and
 * getTransport call builds a new object, so every transport has its own sent list.
 */
package transport;

import android.content.Context;

import cct.CctDestination;

import encoding.PayloadEncoding;

import kotlin.jvm.functions.Function1;

/** Gives transports for destinations; initialize must run before getInstance. */
public final class TransportRuntime {
    /**
     * The field is volatile, so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile TransportRuntime instance;
    public final Context context;

    private TransportRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) {
                    instance = new TransportRuntime(context.getApplicationContext());
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            // Thrown on every call until initialize has run.
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public Factory newFactory(CctDestination destination) {
        return new Factory(destination);
    }

    /** Makes transports that send to one destination. */
    public static final class Factory {
        public final CctDestination destination;

        Factory(CctDestination destination) {
            this.destination = destination;
        }

        /**
         * Each call returns a new transport sharing this factory's destination.
         */
        public EventTransport getTransport(String name, PayloadEncoding encoding, Function1 transform) {
            return new EventTransport(name, encoding, transform, destination);
        }
    }
}
