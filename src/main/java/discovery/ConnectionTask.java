/*
 * Runs one unit of discovery work, chosen by kind. Kinds 0 and 1 take the connection from a
 * CallbackConnectionCache, open a client with a 2000 timeout argument and hand it to the handler.
 * Failures are logged through logConnectError and reported through notifyConnectFail, which passes
 * the error type to an ActionState for kind 0 and to a ResultCallback otherwise. Kind 2 reuses the
 * same fields for an EndpointDiscoveryService, an explorer list and SearchSettings, then queues
 * the callback and schedules a search. The cache lock is taken before the connection lock, so
 * checking the flag and connecting happen as one step.
 */
package discovery;

import app.device.CallbackInfo;
import app.device.DiscoveryClientState;
import app.device.WhisperLinkAdapter;
import firebase.crashlytics.report.ActionState;
import com.amazon.whisperlink.exception.WPTException;
import org.apache.thrift.TException;
import android.support.v4.media.session.v_2;
import search.SearchSettings;
import transport.Connection;
import transport.LogFacade;
import transport.ResultCallback;
import util.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.transport.TTransportException;

public final class ConnectionTask implements Runnable {
    // 0 and 1 deliver a callback through the cached connection, 2 starts endpoint searches
    public final int kind;
    /**
     * The object whose V receives the callback on certain failure codes for kinds 0 and 1. For
     * kind 2 it is the EndpointDiscoveryService.
     */
    public final Object owner;
    public final CallbackInfo callback;
    /**
     * Holds an ActionState for kind 0, a ResultCallback for kind 1 and the explorer list for kind
     * 2. The Object type lets one field carry all three.
     */
    public final Object handler;
    /**
     * Holds the CallbackConnectionCache for kinds 0 and 1, but the SearchSettings for kind 2.
     */
    public final Object cache;

    /**
     * The kind comes from the last argument and is not checked. Any value other than 0 or 1 takes
     * the default branches, so 2 would run the search path.
     */
    public ConnectionTask(v_2 owner, CallbackInfo callbackInfo, Object handler, CallbackConnectionCache cache, int i) {
        this.kind = i;
        this.owner = owner;
        this.callback = callbackInfo;
        this.handler = handler;
        this.cache = cache;
    }

    /**
     * Makes up to three connect attempts and returns the first client obtained, or null. Example:
     * attempt 0 throws, so retry becomes 1 and a fresh connection is built; attempt 1 succeeds,
     * the loop ends, and nothing is reported. If all three fail, retry reaches 3 and only the last
     * exception is reported.
     */
    public final DiscoveryClientState connectWithRetry(Connection connection) {
        DiscoveryClientState discoveryCallback;
        synchronized (connection) {
            int retry = 0;
            Connection activeConnection = connection;
            discoveryCallback = null;
            TException exception = null;
            // Only a failed attempt counts as a retry; each failure replaces the connection
            while (retry < 3 && discoveryCallback == null) {
                try {
                    LogFacade.debug("CallbackConnectionCache", "Create client for service discovery callback: Retry= " + retry, null);
                    discoveryCallback = (DiscoveryClientState) activeConnection.connectWithCode(2000);
                } catch (TException connectException) {
                    exception = connectException;
                    logConnectError(exception, callback);
                    retry++;
                    // The failed connection is closed before it is replaced, so its transport is
                    // released. The new one lives only in activeConnection, while the lock stays
                    // on the connection passed in.
                    activeConnection.close();
                    activeConnection = new Connection(callback, new WhisperLinkAdapter(1));
                }
            }
            // Runs once per call, and only after every attempt has failed.
            if (discoveryCallback == null) {
                notifyConnectFail(exception);
            }
        }
        return discoveryCallback;
    }

    /**
     * Returns null without connecting when the cache's flag is false; otherwise it goes through
     * connectWithRetry on the cached connection. Holding the cache lock for the whole connect
     * keeps other tasks off the same cache meanwhile. The inner lock on the same object re-enters
     * the one already held.
     */
    public final DiscoveryClientState getClient() {
        DiscoveryClientState discoveryClientState;
        synchronized ((CallbackConnectionCache) cache) {
            DiscoveryClientState connectWithRetry = null;
            CallbackConnectionCache callbackConnectionCache = (CallbackConnectionCache) cache;
            boolean connected;
            synchronized (callbackConnectionCache) {
                connected = callbackConnectionCache.connected;
            }
            if (connected) {
                connectWithRetry = connectWithRetry(((CallbackConnectionCache) cache).connection);
            }
            discoveryClientState = connectWithRetry;
        }
        return discoveryClientState;
    }

    /**
     * Maps a connection failure onto the handler. Exceptions that are neither WPTException nor
     * TTransportException, including null, do nothing. A TException thrown by the handler is
     * logged rather than propagated.
     */
    public final void notifyConnectFail(Exception exception) {
        int taskKind = kind;
        Object ownerObject = owner;
        CallbackInfo callbackInfo = callback;
        Object handlerObject = handler;
        switch (taskKind) {
            case 0:
                // A WPTException of type 1006, like a TTransportException of type 1 below, also
                // hands the callback to the owner's V before the handler receives the type code.
                if (exception instanceof WPTException) {
                    WPTException wptException = (WPTException) exception;
                    if (wptException.getType() == 1006) {
                        ((v_2) ownerObject).V(callbackInfo);
                    }
                    try {
                        ((ActionState) handlerObject).handleConnectionError(wptException.getType());
                        return;
                    } catch (TException e) {
                        LogFacade.error("CallbackConnectionCache", "handler.connectFail() throw exception", e);
                        return;
                    }
                } else if (exception instanceof TTransportException) {
                    TTransportException transportException = (TTransportException) exception;
                    if (transportException.getType() == 1) {
                        ((v_2) ownerObject).V(callbackInfo);
                    }
                    try {
                        ((ActionState) handlerObject).handleConnectionError(transportException.getType());
                        return;
                    } catch (TException e) {
                        LogFacade.error("CallbackConnectionCache", "handler.connectFail() throw exception", e);
                        return;
                    }
                } else {
                    return;
                }
            // Every kind other than 0 reports the same type code through the ResultCallback's
            // setTimeout.
            default:
                if (exception instanceof WPTException) {
                    WPTException wptException = (WPTException) exception;
                    if (wptException.getType() == 1006) {
                        ((v_2) ownerObject).V(callbackInfo);
                    }
                    try {
                        ((ResultCallback) handlerObject).setTimeout(wptException.getType());
                        return;
                    } catch (TException e) {
                        LogFacade.error("CallbackConnectionCache", "handler.connectFail() throw exception", e);
                        return;
                    }
                } else if (exception instanceof TTransportException) {
                    TTransportException transportException = (TTransportException) exception;
                    if (transportException.getType() == 1) {
                        ((v_2) ownerObject).V(callbackInfo);
                    }
                    try {
                        ((ResultCallback) handlerObject).setTimeout(transportException.getType());
                        return;
                    } catch (TException e) {
                        LogFacade.error("CallbackConnectionCache", "handler.connectFail() throw exception", e);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Both kind branches log identical messages. Thrift errors are logged with their reason code
     * and message but no stack trace; any other exception is logged with the throwable attached.
     */
    public final void logConnectError(Exception exception, CallbackInfo callbackInfo) {
        switch (kind) {
            case 0:
                if (exception instanceof WPTException) {
                    LogFacade.error("CallbackConnectionCache", "Exception (WPTException), when attempting to connect to callback:" + Logger2.describeCallback(callbackInfo) + ", reason=" + ((WPTException) exception).getType() + ", message=" + exception.getMessage(), null);
                    return;
                } else if (exception instanceof TTransportException) {
                    LogFacade.error("CallbackConnectionCache", "Exception (TTransportException), when attempting to connect to callback:" + Logger2.describeCallback(callbackInfo) + ", reason=" + ((TTransportException) exception).getType() + ", message=" + exception.getMessage(), null);
                    return;
                } else {
                    LogFacade.error("CallbackConnectionCache", "Failed to connect to callback: " + Logger2.describeCallback(callbackInfo), exception);
                    return;
                }
            default:
                if (exception instanceof WPTException) {
                    LogFacade.error("CallbackConnectionCache", "Exception (WPTException), when attempting to connect to callback:" + Logger2.describeCallback(callbackInfo) + ", reason=" + ((WPTException) exception).getType() + ", message=" + exception.getMessage(), null);
                    return;
                } else if (exception instanceof TTransportException) {
                    LogFacade.error("CallbackConnectionCache", "Exception (TTransportException), when attempting to connect to callback:" + Logger2.describeCallback(callbackInfo) + ", reason=" + ((TTransportException) exception).getType() + ", message=" + exception.getMessage(), null);
                    return;
                } else {
                    LogFacade.error("CallbackConnectionCache", "Failed to connect to callback: " + Logger2.describeCallback(callbackInfo), exception);
                    return;
                }
        }
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Exception exception;
        int attempts;
        Object remoteClient;
        switch (taskKind) {
            case 0:
                // A null client means the cache is marked disconnected or connectWithRetry already
                // gave up and reported, so nothing more happens.
                DiscoveryClientState client = getClient();
                if (client != null) {
                    exception = null;
                    boolean invoked = false;
                    attempts = 0;
                    // Up to three dispatch failures are tolerated. Each failure replaces the
                    // cache's connection and fetches a new client through getClient, which can
                    // itself make three connect attempts. Example: the first dispatch throws,
                    // attempts becomes 1 and a new client is built; the second succeeds, so
                    // invoked is true and exception is reset to null.
                    while (attempts < 3 && client != null && !invoked) {
                        try {
                            // Locking the client lets only one call run on it at a time across
                            // tasks that share it.
                            synchronized (client) {
                                invoked = ((ActionState) this.handler).dispatchEndpointCall(client);
                                exception = null;
                                LogFacade.debug("CallbackConnectionCache", "Service discovery callback invokes successfully", null);
                            }
                        } catch (Exception callException) {
                            exception = callException;
                            logConnectError(exception, this.callback);
                            attempts++;
                            ((CallbackConnectionCache) this.cache).connection.close();
                            ((CallbackConnectionCache) this.cache).connection = new Connection(this.callback, new WhisperLinkAdapter(1));
                            client = getClient();
                        }
                    }
                    // When the last attempt did not fail, exception is null and this call does nothing.
                    notifyConnectFail(exception);
                }
                return;
            case 1:
                // Makes a single connect attempt with no retry. On failure the connection is
                // closed but left in the cache.
                synchronized ((CallbackConnectionCache) this.cache) {
                    boolean connected;
                    synchronized (((CallbackConnectionCache) this.cache)) {
                        connected = ((CallbackConnectionCache) this.cache).connected;
                    }
                    if (connected) {
                        Connection connection = ((CallbackConnectionCache) this.cache).connection;
                        synchronized (connection) {
                            try {
                                remoteClient = connection.connectWithCode(2000);
                            } catch (TException e) {
                                logConnectError(e, this.callback);
                                notifyConnectFail(e);
                                connection.close();
                                remoteClient = null;
                            }
                        }
                    } else {
                        remoteClient = null;
                    }
                }
                // The send runs after the cache lock is released, holding only the client's lock,
                // so other tasks can reach the cache during the send.
                if (remoteClient != null) {
                    try {
                        synchronized (remoteClient) {
                            ((ResultCallback) this.handler).send(remoteClient);
                        }
                    } catch (Exception sendException) {
                        exception = sendException;
                        logConnectError(exception, this.callback);
                        notifyConnectFail(exception);
                    }
                }
                return;
            default:
                // For kind 2 the fields are read as the explorer list, the discovery service and
                // the search settings.
                Object explorers = this.handler;
                boolean empty = ((List) explorers).isEmpty();
                Object discoveryService = this.owner;
                Object settings = this.cache;
                try {
                    // An empty explorer list skips only the session update. The callback is still
                    // queued and a search still scheduled.
                    if (!empty) {
                        Object[] args = new Object[2];
                        Boolean sameAccount = ((SearchSettings) settings).sameAccount;
                        args[0] = sameAccount;
                        args[1] = (List) explorers;
                        // With sameAccount true and explorers [a, b], this logs "same account:
                        // true, explorers: [a, b]". A null sameAccount prints as false under %b.
                        LogFacade.debug("EndpointDiscoveryService", String.format("turn on timed active transport searches, same account: %b, explorers: %s", args), null);
                        ((EndpointDiscoveryService) discoveryService).registrar.updateSessionItems(null, (List) explorers, ((SearchSettings) settings).sameAccount);
                    }
                    // Reached only if the session update did not throw. The callback is queued
                    // before the search is scheduled.
                    EndpointDiscoveryService.queueCallback((EndpointDiscoveryService) discoveryService, this.callback, (SearchSettings) settings, (List) explorers);
                    EndpointDiscoveryService.scheduleSearch((EndpointDiscoveryService) discoveryService);
                    return;
                } catch (Exception e) {
                    // updateSessionItems throws its TException undeclared; anything else goes on
                    if (!(e instanceof org.apache.thrift.TException)) throw e;
                    LogFacade.error("EndpointDiscoveryService", "Exception in making specific searches", e);
                    return;
                }
        }
    }

    /**
     * Builds the search task, always with kind 2. The explorer list goes into handler and the
     * settings into cache.
     */
    public ConnectionTask(EndpointDiscoveryService endpointDiscoveryService, CallbackInfo callbackInfo, SearchSettings searchSettings, ArrayList arrayList) {
        this.kind = 2;
        this.owner = endpointDiscoveryService;
        this.handler = arrayList;
        this.cache = searchSettings;
        this.callback = callbackInfo;
    }
}
