/*
 * A kind-tagged object usable as a lock, plus two static transport lookups that ignore their
 * arguments. z always returns a transport that accepts no connections, and A always returns null,
 * so callers must handle both.
 */
package androidx.work;

import app.crashlytics.net.TypedHolder;
import app.device.ServiceInfo;
import app.proxy.ServerTransport;

import java.util.HashSet;

/**
 * One name for several WhisperLink helpers: a plain lock object (its int tags the role), and the
 * transport manager's lookups of a service's server transport and of a client transport.
 */
public class n_2
{
    public final int kind;

    public n_2(int kind)
    {
        this.kind = kind;
    }

    /** R8's merged-class form of the constructor: the kind, then the unused Kotlin constructor marker. */
    public n_2(int kind, int marker)
    {
        // The marker is ignored; the resulting object is the same as from the single-int
        // constructor.
        this.kind = kind;
    }

    /**
     * The server transport for service on the given transport provider, with its options.
     * WhisperLink's transport providers (its channel factories) are not rebuilt here, so the
     * service gets a transport that accepts no connections.
     */
    public static ServerTransport z(ServiceInfo service, Object provider, Object options)
    {
        // A new instance is returned on each call; calls never share one.
        return new app.crashlytics.net.NonAcceptingServerTransport();
    }

    /**
     * The client transport for service on channel (null: any), skipping the excluded channels.
     * No channel factory is registered in this process (WhisperLink's transports are not rebuilt),
     * so none is found: null, which callers treat as "no transport".
     */
    public static TypedHolder A(ServiceInfo service, String channel, int timeout, HashSet excluded)
    {
        return null;
    }
}
