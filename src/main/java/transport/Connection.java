/*
 * Opens a Thrift client to a service on a device, picking a transport channel, retrying, failing
 * over between channels and turning low-level failures into WPTException codes. The connect
 * methods lead to connectInternal, which records metrics around connectWithRetries.
 * connectWithRetries loops over doConnectOnce, which builds the transport in createTransport,
 * opens it and asks the factory for a client. On failure, handleConnectionError and then
 * handleResponseError decide which exception comes back, and a RetryableException sends control
 * back to the loop. The fields client, transport, protocol and channelName are shared across these
 * calls under the instance lock, and close clears transport and client so the next connect builds
 * them again.
 */
package transport;

import device.AccessLevel;
import app.device.CallbackInfo;
import app.device.Capability;
import app.device.ConnectionInfo;
import app.device.DeviceInfo;
import device.Registrar;
import app.device.Route;
import device.Security;
import app.device.ServiceInfo;
import device.StringUtil;

import app.crashlytics.net.Attributes;
import channel.AuthProvider;
import channel.Channel;
import app.crashlytics.net.ConfigKey;
import channel.DeviceTransport;
import channel.HttpTransport;
import channel.LocalTransport;
import channel.TWpObjectCacheTransport;
import channel.TransportOptions;
import app.crashlytics.net.TypedHolder;

import codec.ClientWrapper;
import proto.Guard;
import org.apache.thrift.protocol.TProtocol;
import registry.ChannelRegistry;
import request.ConnectionRequest;
import rpc.RemoteFactory;
import util.DeviceUtil;
import org.apache.thrift.transport.TTransport;

import com.amazon.whisperlink.exception.RetryableException;
import com.amazon.whisperlink.exception.WPTException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public final class Connection {
    /**
     * handleConnectionError looks for these substrings in failure messages. A match becomes
     * WPTException type 2, which connectWithRetries treats as grounds for failover when no channel
     * was pinned.
     */
    public static final String[] UNREACHABLE_ERRORS = {"ETIMEDOUT", "EHOSTUNREACH", "ECONNREFUSED"};
    /**
     * Filled by reset with a copy of the caller's list, or null when that list is null or empty;
     * connectWithFilter checks for null or empty and then makes one unpinned connection.
     */
    public ArrayList channels;
    /**
     * Cached client: while it is non-null, connectWithRetries returns it without reconnecting,
     * until close or reset sets it to null.
     */
    public Object client;
    public RemoteFactory clientFactory;
    /**
     * Id of the channel picked by the last createTransport call, possibly null; it is used in
     * metric names and is the key added to the excluded set on failover.
     */
    public String channelName;
    public TTransport transport;
    public DeviceInfo device;
    public ServiceInfo description;
    /**
     * Protocol picked from a 501 response; connectWithRetries clears it at the start and hands it
     * to doConnectOnce on every later attempt.
     */
    public String protocol;
    /**
     * Used in metric names: the registry's local service id when the description is a local
     * service, otherwise the description's sid.
     */
    public String serviceName;
    /**
     * Only the two device constructors set this, so the no-arg and callback constructors leave
     * metrics off.
     */
    public boolean metricsEnabled;

    /**
     * Leaves every field null, so reset must run before any connect: createTransport dereferences
     * the description's fields and the metrics read serviceName.
     */
    public Connection() {
    }

    /**
     * Passes a null channel list, so connectWithFilter's filtered path falls back to a single
     * unpinned connection.
     */
    public Connection(DeviceInfo device, ServiceInfo serviceInfo, RemoteFactory remoteFactory) {
        this(device, serviceInfo, remoteFactory, (ArrayList)null);
        this.metricsEnabled = true;
    }

    /**
     * Checks device and description but not the factory; doConnectOnce calls create on the factory
     * only when it has to build a new client.
     */
    public Connection(DeviceInfo device, ServiceInfo serviceInfo, RemoteFactory remoteFactory, ArrayList channelList) {
        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        } else if (serviceInfo == null) {
            throw new IllegalArgumentException("Input Description is null");
        } else {
            this.reset(device, serviceInfo, remoteFactory, channelList);
            this.metricsEnabled = true;
        }
    }

    /**
     * Connects to a callback's service on the callback's device, with metrics left off; the device
     * itself is not checked, because reset stores a null device as null, which the rest of the
     * class treats as a local target.
     */
    public Connection(CallbackInfo deviceCallback, RemoteFactory remoteFactory) {
        if (deviceCallback == null) {
            throw new IllegalArgumentException("Input DeviceCallback is null");
        } else {
            ServiceInfo callbackDescription = deviceCallback.callbackService;
            if (callbackDescription == null) {
                throw new IllegalArgumentException("Input DeviceCallback has null description");
            } else if (remoteFactory == null) {
                throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
            } else {
                this.reset(deviceCallback.device, callbackDescription, remoteFactory, (ArrayList)null);
            }
        }
    }

    /**
     * Drops the cached client and transport references so the next connect starts fresh. A local
     * device is stored as null, which lets handleConnectionError and createConnectionInfo treat
     * null as local. newDescription must not be null, because its sid is read.
     */
    public final void reset(DeviceInfo newDevice, ServiceInfo newDescription, RemoteFactory factory, ArrayList channelList) {
        this.client = null;
        this.transport = null;
        this.clientFactory = factory;
        this.device = newDevice == null ? null : (DeviceUtil.isLocalDevice(newDevice) ? null : newDevice);
        this.description = newDescription;
        this.channels = channelList != null && !channelList.isEmpty() ? new ArrayList(channelList) : null;
        this.serviceName = DeviceUtil.isLocalService(newDescription) ? ChannelRegistry.getInstance().getLocalServiceId() : newDescription.sid;
        Logger.refresh();
    }

    /**
     * connectWithRetries calls this after each failed attempt and on any escaping exception, so a
     * half-built transport is never reused; clearing client forces the next connect to rebuild.
     */
    public final synchronized void close() {
        Logger.debug("Connection", "calling Connection.close for device() " + DeviceUtil.describe(this.device), (Throwable)null);
        if (this.transport != null) {
            this.transport.close();
            this.transport = null;
        }

        this.client = null;
    }

    /**
     * Timeout code 0 and no pinned channel; with no options, createTransport uses the same code
     * for the read timeout.
     */
    public final synchronized Object connect() throws TException {
        return this.connectInternal(null, 0,null);
    }

    /**
     * code becomes the transport timeout in createTransport, and the read timeout too when no
     * options are given; negative values are clamped to 0 there.
     */
    public final synchronized Object connectWithCode(int code) throws TException {
        return this.connectInternal(null, code,null);
    }

    /**
     * options must not be null, because channelFilter is read. With the filtered mode and
     * configured channels, each channel is pinned in turn and the first client that succeeds is
     * returned. For channels [a, b], a failure on a is logged and b is tried; if b also fails, b's
     * exception is thrown. Pinning a channel turns off failover inside connectWithRetries, because
     * channelId is then non-empty.
     */
    public final synchronized Object connectWithFilter(ConnectionOptions options) throws TException {
        if (!"FILTERED_CHANNELS".equals(options.channelFilter) || this.channels == null || this.channels.isEmpty()) {
            return this.connectInternal(null, 0, options);
        }
        Iterator channelIter = this.channels.iterator();
        TException cause = null;
        while (channelIter.hasNext()){
            String channelId = (String)channelIter.next();
            try {
                return this.connectInternal(channelId, 0, options);
            }catch (TException ex) {
                cause = ex;
                Logger.error("Connection", "Connection with " + channelId + " fails", (Throwable)null);
                Logger.debug("Connection", "Error:",cause);
            }
        }
        if(cause != null){
            throw cause;
        }
        throw new TException("Cannot make connection");
    }

    /**
     * The excluded set is new on each call, so failover exclusions last for one connect call only.
     * On failure, one failure metric is recorded for each excluded transport and one for the
     * channel that failed last.
     */
    public final synchronized Object connectInternal(String channelId, int code, ConnectionOptions options) throws TException {

        HashSet excludedTransports = new HashSet();
        try {
            if (this.metricsEnabled) {
                Logger.recordMetric("CONNECTION_ATTEMPTS_" + this.serviceName, 1, 1.0D);
            }

            // connectWithRetries adds a channel to excludedTransports each time it fails over, so
            // the catch below can report every transport that was dropped.
            Object result = this.connectWithRetries(channelId, code, options, excludedTransports);
            if (this.metricsEnabled) {
                Logger.recordMetric("CONNECTION_SUCCESS_" + this.serviceName + "_" + this.channelName, 1, 1.0D);
            }

            return result;
        } catch (TException ex) {
            if (this.metricsEnabled) {
                if (!excludedTransports.isEmpty()) {
                    Iterator it = excludedTransports.iterator();
                    while (it.hasNext()) {
                        String transportId = (String)it.next();
                        Logger.recordMetric("CONNECTION_FAILURE_" + this.serviceName + "_" + transportId, 1, 1.0D);
                    }
                }
                Logger.recordMetric("CONNECTION_FAILURE_" + this.serviceName + "_" + this.channelName, 1, 1.0D);
            }
            throw ex;
        }
    }

    /**
     * One doConnectOnce per loop pass. A RetryableException increments attempt, and checkRetry
     * throws on the second one for the same transport. A WPTException of type 2 or 1012, with no
     * pinned channel and a known channelName, excludes that channel and resets the counter; any
     * other WPTException is rethrown. The loop ends only by returning or throwing. On the remote
     * path, once every usable channel is excluded, createTransport yields no transport,
     * doConnectOnce ends in type 1, and type 1 is not a failover type.
     */
    public final synchronized Object connectWithRetries(String channelId, int code, ConnectionOptions options, HashSet excluded) throws TException {
        if (this.client != null) {
            return this.client;
        } else {
            // Each fresh connect starts with the default protocol; only a 501 response inside this
            // call sets a different one.
            this.protocol = null;

            int attempt = 0;
            while (true) {
                Logger.debug("Connection", "Connection Attempt #:" + attempt + ": Excluded transports :" + excluded, (Throwable) null);
                boolean failedOver = false;
                try {
                    try {
                        this.client = this.doConnectOnce(channelId, this.protocol, code, options, excluded);
                        return this.client;
                    } catch (RetryableException retry) {
                        // handleResponseError wraps a WPTException here, so the cast holds for
                        // retries that come from it.
                        Exception cause = (Exception) retry.getCause();
                        if (cause instanceof WPTException && this.metricsEnabled) {
                            Logger.recordMetric(String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_", ((WPTException) cause).getType(), this.serviceName, this.channelName), 1, 1.0D);
                        }

                        ++attempt;
                        this.checkRetry(attempt, retry);
                    } catch (WPTException ex) {
                        if (this.metricsEnabled) {
                            String message = ex.getMessage();
                            // Timeout failures are counted under a fixed code instead of the
                            // exception's own type, so they are reported separately.
                            if (!StringUtil.isEmpty(message) && message.contains("SocketTimeoutException")) {
                                Logger.recordMetric(String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_", 1007, this.serviceName, this.channelName), 1, 1.0D);
                            } else {
                                Logger.recordMetric(String.format("%s%d_%s_%s", "CLIENT_WPTE_ERROR_CODE_", ex.getType(), this.serviceName, this.channelName), 1, 1.0D);
                            }
                        }
                        Logger.error("Connection", "Exception in connection. Exception code :" + ex.getType() + " :" + ex.getClass().toString() + " :" + ex.getMessage(), (Throwable) null);
                        // fail over to another transport only when no specific channel was requested
                        if (StringUtil.isEmpty(channelId) && (ex.getType() == 2 || ex.getType() == 1012) && this.channelName != null) {
                            Logger.info("Connection", "Excluded transport :" + this.channelName, null);
                            if (this.metricsEnabled) {
                                Logger.recordMetric("CONNECTION_FAIL_OVER_" + this.serviceName + "_" + this.channelName, 1, 1.0D);
                            }
                            excluded.add(this.channelName);
                            failedOver = true;
                        } else {
                            throw ex;
                        }
                    }
                } catch (Throwable t) {
                    this.close();
                    throw t;
                }
                // Reached after a retryable failure or a failover; closing here makes the next
                // doConnectOnce build a new transport, on a different channel when one was just
                // excluded.
                this.close();
                if (failedOver) {
                    // attempts are counted per transport
                    attempt = 0;
                }
            }
        }
    }

    /**
     * Builds the request, gets a transport for it and applies any protocolOverride to HTTP
     * transports. It takes a prebuilt client from an object-cache transport, or else opens the
     * transport and has the factory build the client. Every exception goes through
     * handleConnectionError and then handleResponseError; if both return without throwing, it
     * becomes a generic WPTException of type -1.
     */
    public final Object doConnectOnce(String channelId, String protocolValue, int code, ConnectionOptions options, HashSet excluded) throws TException, RetryableException {
        int origProtOverride;
        synchronized (this) {
            String message = "doConnectOnce, device="+ DeviceUtil.describe(this.device) +", service="+ this.description +", protocol="+ protocolValue +", channel="+ channelId +"; excluded="+ excluded;
            TProtocol secondaryProtocol = null;
            Logger.debug("Connection", message, (Throwable)null);

            try {
                ConnectionRequest info = this.createConnectionInfo(channelId, options);
                // -1 means no override was requested, and the HTTP transport's own setting is then
                // left as is.
                origProtOverride = options != null ? options.protocolOverride : -1;

                this.transport = this.createTransport(info, protocolValue, code, excluded);
                // Type 1 is caught below and handleConnectionError rethrows it as type 1, so
                // connectWithRetries does not fail over on it.
                if (this.transport == null) {
                    throw new WPTException(1);
                }

                if (origProtOverride != -1 && this.transport instanceof HttpTransport) {
                    ((HttpTransport)this.transport).protocolOverride = origProtOverride;
                }

                // When reached through connectWithRetries, client is null at this point; only an
                // object-cache transport can supply a client without opening anything.
                this.client = resolveCacheClient();
                if (this.client == null) {
                    if (this.metricsEnabled) {
                        // The setup-time metric is recorded under one name before open, after the
                        // client is built and on failure; the second argument tells these stages
                        // apart.
                        Logger.recordMetric("CONNECTION_SETUP_TIME_" + this.serviceName + "_" + this.channelName, 2, 0.0D);
                    }

                    this.transport.open();
                    TTransport current = this.transport;
                    if (current instanceof HttpTransport) {
                        HttpTransport httpTransport = (HttpTransport)current;
                        RemoteFactory f;
                        synchronized(this){
                            f = clientFactory;
                        }

                        // The protocol is built once and stored on the transport: a null name or
                        // "bp" gets a ClientWrapper, and any other name goes to
                        // DeviceUtil.createProtocol.
                        if (httpTransport.protocol == null) {
                            String name = httpTransport.protocolName;
                            httpTransport.protocol = name != null && !"bp".equals(name) ? DeviceUtil.createProtocol(httpTransport.protocolName, httpTransport) : new ClientWrapper(httpTransport);
                        }
                        this.client = f.create(httpTransport.protocol);
                        // A secondary transport gets a protocol built by the same rule, and the
                        // factory is given that protocol too; only the primary client is stored in
                        // this.client.
                        TTransport secondary = httpTransport.secondaryTransport;
                        if (secondary != null) {
                            String name = httpTransport.protocolName;
                            secondaryProtocol = name != null && !"bp".equals(name) ? DeviceUtil.createProtocol(httpTransport.protocolName, secondary) : new ClientWrapper(secondary);
                        }

                        if (secondaryProtocol != null) {
                            RemoteFactory secondaryFactory;
                            synchronized(this){
                                secondaryFactory = clientFactory;
                            }
                            secondaryFactory.create(secondaryProtocol);
                        }
                    } else {
                        // Transports that are not HTTP are wrapped directly in a ClientWrapper,
                        // with no protocol name involved.
                        RemoteFactory f;
                        synchronized(this){
                            f = clientFactory;
                        }
                        TTransport tr = this.transport;
                        this.client = f.create(new ClientWrapper(tr));
                    }

                    if (this.metricsEnabled) {
                        Logger.recordMetric("CONNECTION_SETUP_TIME_" + this.serviceName + "_" + this.channelName, 3, 0.0D);
                    }
                }

            } catch (Exception ex) {
                Logger.debug("Connection", "Exception in connection:" + ex.getMessage(), ex);
                if (this.metricsEnabled) {
                    Logger.recordMetric("CONNECTION_SETUP_TIME_" + this.serviceName + "_" + this.channelName, 4, 0.0D);
                }

                this.handleConnectionError(ex);
                this.handleResponseError(this.transport, protocolValue, ex);
                throw new WPTException(-1, "Unknown error: " + ex.getClass().toString() + ":" + ex.getMessage());
            }

            // A null client here means the object-cache lookup found nothing, yet the open path
            // still produced no client.
            if (this.client == null) {
                throw new WPTException(-1, "Connection client is null");
            } else {
                return this.client;
            }
        }
    }

    /**
     * For an object-cache transport, the client comes from the static clients map under the
     * transport's id. A miss is logged and counted and leaves client null, and doConnectOnce then
     * opens the transport and builds a client the usual way. For any other transport, the field is
     * returned unchanged.
     */
    public final Object resolveCacheClient() {
        if (this.transport instanceof TWpObjectCacheTransport) {
            Logger.debug("Connection", "Returning a cache transport for " + this.description.sid, null);
            String tId = ((TWpObjectCacheTransport)transport).id;
            this.client = TWpObjectCacheTransport.clients.get(tId);
            if (this.client == null) {
                Logger.error("Connection", "Unable to get client for TWpObjectCacheTransport: " + ((TWpObjectCacheTransport)this.transport).id, null);
                if (this.metricsEnabled) {
                    Logger.recordMetric("CLIENT_TWPOCTRANSPORT_ERROR_" + this.serviceName + "_" + this.channelName, 1, 1.0D);
                }
            }
        }
        return this.client;
    }

    /**
     * Options are passed on only for non-local services, so local connections ignore caller
     * options such as route, timeouts and data-channel settings.
     */
    public final synchronized ConnectionRequest createConnectionInfo(String channelId, ConnectionOptions options) {
        return new ConnectionRequest(this.device, this.description, channelId, (options != null && !DeviceUtil.isLocalService(this.description)) ? options : null, 16, 0);
    }

    /**
     * For a remote device it resolves the destination through the registrar, picks a channel and
     * its route, creates the raw transport and wraps it in an HttpTransport unless it is local or
     * object-cache. It sets channelName from the chosen holder on every call, and returns null
     * when no channel could be found.
     */
    public final TTransport createTransport(ConnectionRequest request, String protocolValue, int code, HashSet excluded) throws TException {
        DeviceInfo requestDevice = (DeviceInfo) request.device;
        ServiceInfo requestDesc = (ServiceInfo) request.description;
        String requestChannel = (String) request.channel;
        ConnectionOptions requestOptions = (ConnectionOptions) request.options;
        ConnectionInfo connInfo = null;

        if (requestDevice != null && !DeviceUtil.isLocalDevice(requestDevice)) {
            Connection registrar = null;

            try {
                // The registrar connection is closed in finally either way. On a TException, a
                // ConnectionInfo is made up with the local device as source and the requested
                // device as destination.
                registrar = DeviceUtil.connectToRegistrar();
                Object registrarClient;
                synchronized(registrar) {
                    registrarClient = registrar.client;
                }
                connInfo = ((Registrar) registrarClient).getConnectionInfo(requestDevice.uuid);
            } catch (TException ex) {
                Logger.warn("TTransportManager", "Exception when trying to get ConnectionInfo from Registrar. Using the default device passed in. Exception :" + ex.getMessage(), null);
                connInfo = new ConnectionInfo();
                connInfo.source = DeviceUtil.getLocalDevice();
                connInfo.destination = requestDevice;
            } finally {
                if (registrar != null) {
                    registrar.close();
                }
            }

            DeviceInfo di = connInfo.destination;
            // The registrar's destination is used only when it has routes and, for a pinned
            // channel, includes that channel. For example, pinned "x" with registrar routes {y}
            // keeps the caller's device as destination.
            if (di != null && di.getRouteCount() != 0 && (StringUtil.isEmpty(requestChannel) || di.routes.containsKey(requestChannel))) {
                requestDevice = di;
            } else {
                connInfo.destination = requestDevice;
            }

            if (requestOptions != null) {
                Route record = requestOptions.route;
                if (record != null) {
                    // An explicit route in the options replaces the destination's route under
                    // requestChannel, so the channel lookup further down uses it.
                    connInfo.destination.routes.put(requestChannel, record);
                }
            }
        } else {
            // With a local or null device, source and destination are the same local device, so
            // the local-device branch below is taken.
            connInfo = new ConnectionInfo();
            connInfo.source = DeviceUtil.getLocalDevice();
            connInfo.destination = connInfo.source;
        }

        TypedHolder h;
        // The bridge branch runs only when both checks, on flags and on accessLevel, pass; its
        // transport is wrapped in a DeviceTransport bound to the request device and labelled with
        // the holder's secondary value.
        boolean wpBridge = com.bumptech.glide.c_2.g(requestDesc.flags, Capability.BRIDGE) && com.bumptech.glide.c_2.g(requestDesc.accessLevel, AccessLevel.BRIDGE);
        if (wpBridge) {
            Logger.debug("TTransportManager", "Get transport for bridge service " + requestDesc.sid, null);

            h = androidx.work.n_2.A(requestDesc,null,code,excluded);

            // A null holder still becomes a holder with a null payload, so doConnectOnce gets a
            // null transport and throws type 1.
            h = h != null
                    ? new TypedHolder((String)h.secondary, new DeviceTransport((TTransport)h.payload, requestDevice, false))
                    : new TypedHolder((String)null, (TTransport)null);
        } else {
            // The read timeout is the options' readTimeout when options exist, otherwise the code;
            // negative values are clamped to 0 when the options are built.
            int timeout = requestOptions == null ? code : requestOptions.readTimeout;
            String symId;
            boolean cleanUrl;
            TypedHolder h2;

            if (connInfo.destination != null && !DeviceUtil.isLocalDevice(connInfo.destination)) {
                Logger.debug("TTransportManager", "Get transport for remote device " + requestDesc.sid + "; channel:" + requestChannel, null);
                // cleanUrl chooses createSecureTransport over createTransport, and it also gates
                // the AuthProvider check further down.
                cleanUrl = com.bumptech.glide.c_2.g(requestDesc.security, Security.SECURE);
                if (connInfo.destination.getRouteCount() == 0) {
                    Logger.warn("TTransportManager", "Unable to get external transport, device or routes is null, channel=" + requestChannel, (Throwable)null);
                    h2 = null;
                } else {
                    Channel extChannel = null;
                    Iterator routeIter;
                    // When unpinned, the candidates are registry channels that are connected, not
                    // excluded and have a non-null route; the TreeSet orders them, and its first
                    // element is taken.
                    if (StringUtil.isEmpty(requestChannel)) {
                        TreeSet transports = new TreeSet();
                        if (connInfo.destination.getRouteCount() != 0) {
                            routeIter = connInfo.destination.routes.keySet().iterator();
                            while (routeIter.hasNext()) {
                                String id = (String) routeIter.next();
                                Channel ch = ChannelRegistry.getInstance().getChannel(id);
                                boolean isOpen = ch == null ? false : ch.isConnected();
                                Logger.debug("TTransportManager", "Getting external transport for channel:" + id + ": Channel connected? :" + isOpen + ": ext channel :" + ch, null);
                                if (ch != null && ch.isConnected() && !excluded.contains(ch.getId()) && connInfo.destination.routes.get(ch.getId()) != null) {
                                    transports.add(ch);
                                }
                            }
                        }

                        routeIter = transports.iterator();
                        extChannel = !routeIter.hasNext() ? null : (Channel) routeIter.next();
                    } else if (!StringUtil.isEmpty(requestChannel) && connInfo.destination.getRouteCount() != 0 && connInfo.destination.routes.containsKey(requestChannel)) {
                        Logger.debug("TTransportManager", "Getting external transport for channel:" + requestChannel, null);
                        extChannel = ChannelRegistry.getInstance().getChannel(requestChannel);
                    }

                    if (extChannel == null) {
                        Logger.warn("TTransportManager", "Unable to get external transport, channel factory is null, channel=" + requestChannel, (Throwable)null);
                        h2 = null;
                    } else {
                        // The route is read again by the chosen channel's id; it can be null only
                        // for a pinned channel whose route value is null.
                        Route routeInfo = (Route)connInfo.destination.routes.get(extChannel.getId());
                        if (routeInfo != null) {
                            TTransport t = null;

                            if (cleanUrl) {
                                TransportOptions transportOptions = new TransportOptions();
                                transportOptions.route = routeInfo;
                                // A negative code becomes 0 so the channel never receives a
                                // negative timeout.
                                transportOptions.timeout = code < 0 ? 0 : code;
                                transportOptions.readTimeout = timeout < 0 ? 0 : timeout;
                                t = extChannel.createSecureTransport(transportOptions);
                            } else {
                                TransportOptions transportOptions = new TransportOptions();
                                transportOptions.route = routeInfo;
                                transportOptions.timeout = code < 0 ? 0 : code;
                                transportOptions.readTimeout = timeout < 0 ? 0 : timeout;
                                t = extChannel.createTransport(transportOptions);
                            }

                            String transportId = extChannel.getId();
                            h2 = new TypedHolder(transportId, t);
                        } else {
                            Logger.warn("TTransportManager", "Unable to get external transport, route info null, channel=" + requestChannel, null);
                            h2 = null;
                        }
                    }
                }

                // With dataChannel requested, the registry is searched for an associated channel
                // whose attributes meet the requested configuration; its id becomes symId for the
                // HttpTransport.
                if (h2 != null && requestOptions != null && Boolean.TRUE.equals(requestOptions.dataChannel)) {
                    HashMap config = new HashMap();
                    if (requestOptions.dataChannel != null) {
                        config.put(ConfigKey.DATA_CHANNEL, requestOptions.dataChannel);
                    }

                    if (requestOptions.dataChannelReliability != null) {
                        config.put(ConfigKey.DATA_CHANNEL_RELIABILITY, requestOptions.dataChannelReliability);
                    }

                    TreeSet assocChannels = new TreeSet();
                    Channel associatedChannel = null;
                    Iterator iter = ChannelRegistry.getInstance().channels.values().iterator();

                    // Every registered channel with attributes is checked, matches are collected
                    // in a TreeSet, and the first in its order wins.
                    while(iter.hasNext()) {
                        Channel ch = (Channel) iter.next();
                        Logger.info("TTransportManager", "Looking at channel :" + (ch != null ? ch.getId() : "No id"), null);
                        if (ch != null && ch.getAttributes() != null) {
                            Attributes attributes = ch.getAttributes();
                            if (config.size() != 0) {
                                // the channel is kept only if every requested attribute is satisfied:
                                // ordinal 0 holds a minimum Integer, ordinals 1 and 2 hold Booleans that must match
                                Iterator entries = config.entrySet().iterator();
                                while (true) {
                                    if (!entries.hasNext()) {
                                        assocChannels.add(ch);
                                        break;
                                    }
                                    Map.Entry entry = (Map.Entry) entries.next();
                                    Object actual = attributes.attributes.get(entry.getKey());
                                    // A missing attribute rejects the channel. For an ordinal-0
                                    // key requesting 2, an actual value of 3 passes and 1 fails;
                                    // ordinals above 2 are not checked.
                                    if (actual == null) {
                                        break;
                                    }
                                    int ordinal = ((ConfigKey) entry.getKey()).ordinal();
                                    if (ordinal != 0) {
                                        if ((ordinal == 1 || ordinal == 2) && (!(actual instanceof Boolean)
                                                || ((Boolean) actual).booleanValue()
                                                != ((Boolean) entry.getValue()).booleanValue())) {
                                            break;
                                        }
                                    } else if (!(actual instanceof Integer) || ((Integer) actual).intValue()
                                            < ((Integer) entry.getValue()).intValue()) {
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    Logger.debug("TTransportManager", "Associated channels size=" + assocChannels.size(), (Throwable)null);
                    if (assocChannels.size() > 0) {
                        associatedChannel = (Channel) assocChannels.iterator().next();
                    }

                    Logger.debug("TTransportManager", "AssociatedFactory obtained :" + associatedChannel, (Throwable)null);
                    symId = associatedChannel != null ? associatedChannel.getId() : null;
                    Logger.debug("TTransportManager", "Associated Id obtained :" + symId, (Throwable)null);
                } else {
                    symId = null;
                }
            } else {
                // For a local destination, the transport comes from n_2.A, with no symmetric id
                // and no secure transport.
                Logger.debug("TTransportManager", "Get transport for local device " + requestDesc.sid, null);

                h2 = androidx.work.n_2.A(requestDesc, requestChannel, code, excluded);

                symId = null;
                cleanUrl = false;
            }

            // Without a transport, the holder keeps the requested channel name and a null payload,
            // which doConnectOnce turns into type 1.
            if (h2 == null) {
                h = new TypedHolder(requestChannel, (TTransport)null);
            } else {
                Channel extChannelx = ChannelRegistry.getInstance().getChannel((String)h2.secondary);
                String symChannel = null;
                // The symmetric id is derived from the source device's route for the chosen
                // channel, and only when the source has such a route.
                if (extChannelx != null && connInfo.source != null && connInfo.source.getRouteCount() > 0 && connInfo.source.routes.containsKey((String)h2.secondary)) {
                    symChannel = extChannelx.getSymmetricId((Route)connInfo.source.routes.get((String)h2.secondary));
                }

                TTransport theTransport = (TTransport)h2.payload;
                // Local and object-cache transports are returned unwrapped; every other transport
                // is wrapped in an HttpTransport carrying source, destination, session info,
                // protocol and auth hint.
                if (!(theTransport instanceof LocalTransport) && !(theTransport instanceof TWpObjectCacheTransport)) {
                    if (ChannelRegistry.getInstance().hasFeature(AuthProvider.class) && cleanUrl) {
                        Guard.check(ChannelRegistry.getInstance().getFeature(AuthProvider.class));
                        String accountHint = connInfo.source.accountHint;
                        DeviceUtil.getAuthHint(connInfo.source);
                        throw new NullPointerException();
                    }

                    HttpTransport httpTransport = new HttpTransport(theTransport, symId, requestDesc, connInfo.source, connInfo.destination, true, (String)h2.secondary, protocolValue, false, connInfo.sessionInfo, connInfo.sessionOptions, symChannel, connInfo.source.accountHint, DeviceUtil.getAuthHint(connInfo.source));
                    // transportFlag is copied only when the options set it to TRUE; a null or
                    // false value leaves the transport default.
                    if (requestOptions != null && Boolean.TRUE.equals(requestOptions.transportFlag)) {
                        httpTransport.transportFlag = true;
                    }
                    theTransport = httpTransport;
                }

                h = new TypedHolder((String)h2.secondary, theTransport);
            }
        }

        // Overwritten on each call, even with null, so metrics and failover always refer to the
        // latest channel.
        this.channelName = (String)h.secondary;
        return (TTransport)h.payload;
    }

    /**
     * Checks run in order. Type 1 is rethrown as type 1. An unreachable substring in the message
     * gives type 2. For a local target, a TTransportException gives 1006 when the service is local
     * and the message says "Connection refused", and 1011 otherwise. For a remote target,
     * TTransportException types 1 or 3 give 1012. If none match, it returns and
     * handleResponseError decides. Example: a remote failure saying "connect: ECONNREFUSED" gives
     * type 2, and connectWithRetries fails over.
     */
    public final void handleConnectionError(Exception e) throws WPTException {

        if (e instanceof WPTException && ((WPTException)e).getType() == 1) {
            Logger.error("Connection", "No route to service :" + this.description + ": on device :" + DeviceUtil.describeBrief(this.device), (Throwable)null);
            throw new WPTException(1, e);
        } else {
            String errMessage = e.getMessage();
            if (errMessage != null) {
                String[] errorCodes = UNREACHABLE_ERRORS;
                int count = errorCodes.length;

                for(int index = 0; index < count; ++index) {
                    String errorCode = errorCodes[index];
                    if (errMessage.contains(errorCode)) {
                        Logger.error("Connection", "Could not reach service." + this.description + "On device :" + DeviceUtil.describeBrief(this.device) + ". Error code :" + errorCode, null);
                        Logger.debug("Connection", "Message :" + errMessage, null);
                        if (this.metricsEnabled) {
                            Logger.recordMetric("CLIENT_WPTE_ERROR_CODE_" + errorCode + "_" + this.serviceName + "_" + this.channelName, 1, 1.0D);
                        }

                        Logger.debug("Connection", "Return ERROR_DEVICE_UNREACHABLE", (Throwable)null);
                        throw new WPTException(2, e);
                    }
                }
            }

            // Same rule as in reset: a null device means the local device.
            boolean localTarget = this.device == null || DeviceUtil.isLocalDevice(this.device);
            String transportMessage;
            if (localTarget && e instanceof TTransportException) {
                if (e instanceof TTransportException) {
                    transportMessage = e.getMessage();
                    if (DeviceUtil.isLocalService(this.description) && (this.device == null || DeviceUtil.isLocalDevice(this.device)) && transportMessage != null && transportMessage.contains("Connection refused")) {
                        throw new WPTException(1006, e);
                    }
                }

                throw new WPTException(1011, e);
            } else {
                if (this.device != null && !DeviceUtil.isLocalDevice(this.device)) {
                    TTransportException transportError;
                    if (e instanceof TTransportException) {
                        transportError = (TTransportException)e;
                        if (transportError.getType() == 1 || transportError.getType() == 3) {
                            throw new WPTException(1012, e);
                        }
                    }
                }

            }
        }
    }

    /**
     * attempt counts retryable failures on the current transport: 1 returns so the loop tries
     * again, and 2 ends the connect with type -1 carrying the retry's cause.
     */
    public final void checkRetry(int attempt, RetryableException retry) throws WPTException {
        Logger.debug("Connection", "Attempts per channel :" + attempt + ": channel :" + this.channelName + ": should Retry :" + true, null);
        if (attempt >= 2) {
            throw new WPTException(-1, retry.getCause());
        }
    }

    /**
     * Acts only on HTTP transports. It reads the response code; without one, it rethrows the
     * original WPTException, or wraps it as -1. With a code, it maps the code to an exception and
     * wraps that in a RetryableException when the case allows a retry: 401 for a remote device,
     * 501 with another supported protocol on offer, or 505 after registration succeeds.
     */
    public final void handleResponseError(TTransport tp, String protocolValue, Exception originalError) throws WPTException, RetryableException {
        if (tp instanceof HttpTransport) {
            HttpTransport httpTransport = (HttpTransport)tp;
            int respCode = -1;

            try {
                httpTransport.readResponse();
                respCode = httpTransport.responseCode;
                Logger.debug("Connection", "Error code obtained from response :" + respCode, null);
            } catch (TTransportException ex) {
                Logger.error("Connection", "ErrorType: " + ex.getType() + " " + ex, (Throwable)null);
            }
            if (respCode == -1) {
                Logger.warn("Connection", "Could not get response code for connection failure to :" + this.description + ": on device :" + DeviceUtil.describeBrief(this.device), (Throwable)null);
            }

            if (respCode == -1) {
                // A WPTException of type 0, or any other exception, is reported as a generic -1.
                if (!(originalError instanceof WPTException) || ((WPTException)originalError).getType() == 0) {
                    throw new WPTException(-1, originalError);
                }

                throw (WPTException)originalError;
            }

            // The exception for the code is built before the switch, so both the plain throw and
            // the retry wrapper carry the same response-based error.
            WPTException e = HttpTransport.exceptionForCode(respCode);
            boolean performRetry = false;
            synchronized(this) {
                switch(respCode) {
                    case 401:
                        Logger.info("Connection", "Unable to authenticate with other device, clearing tokens and retrying (once).", (Throwable)null);
                        if (this.device != null) {
                            if (ChannelRegistry.getInstance().hasFeature(AuthProvider.class)) {
                                Guard.check(ChannelRegistry.getInstance().getFeature(AuthProvider.class));
                                throw new NullPointerException();
                            }
                            performRetry = true;
                        }
                        break;
                    default:
                        performRetry = false;
                        Logger.debug("Connection", "Error code is not recognized, code=" + respCode, (Throwable)null);
                        break;
                    // Takes the first advertised protocol that is supported and differs from the
                    // current one: a header "a, b" with protocol "a" chooses "b" if
                    // isSupportedProtocol accepts it. The new value is stored in this.protocol,
                    // and connectWithRetries passes it to the next doConnectOnce.
                    case 501:
                        HashMap headers = httpTransport.responseHeaders;
                        String availableProtocols = headers == null ? null : (String) headers.get("x-amzn-avail-prots");
                        Logger.info("Connection", "supported headers :" + availableProtocols, (Throwable)null);
                        String newProtocol = null;
                        if (!StringUtil.isEmpty(availableProtocols)) {
                            String[] candidates = availableProtocols.split(",");
                            int count = candidates.length;

                            for(int index = 0; index < count; ++index) {
                                String availableProtocol = candidates[index].trim();
                                if (DeviceUtil.isSupportedProtocol(availableProtocol) && !availableProtocol.equals(this.protocol)) {
                                    newProtocol = availableProtocol;
                                    break;
                                }
                            }
                        }

                        if (!StringUtil.isEmpty(newProtocol)) {
                            Logger.info("Connection", "Specified protocol " + protocolValue + " is not supported, attempting connection again with new protocol: " + newProtocol, (Throwable)null);
                            this.protocol = newProtocol;
                            performRetry = true;
                        }
                        break;
                    case 505:
                        if (this.device != null) {
                            Logger.info("Connection", "Service requires symmetric discovery but the local device is unknown on destination device", (Throwable)null);
                            DeviceInfo targetDevice = this.device;
                            String currentChannel;
                            synchronized(this) {
                                currentChannel = this.channelName;
                            }

                            // A retry is worth making only if registering the local device with
                            // the target over the current channel succeeds.
                            if (SymmetricDiscovery.ensureRegistered(targetDevice, currentChannel)) {
                                performRetry = true;
                            }
                        }

                        Logger.debug("Connection", "Error code is not recognized, code=" + respCode, (Throwable)null);
                }
            }

            Logger.debug("Connection", "Error code obtained from response=" + respCode + ", performRetry=" + performRetry, (Throwable)null);
            // A RetryableException sends control back to connectWithRetries, where checkRetry
            // limits how many times this can happen per transport.
            if (performRetry) {
                throw new RetryableException(e);
            } else {
                throw e;
            }
        }
    }
}
