/*
 * Runs one of many small tasks chosen by an integer kind, reading three untyped slots (first,
 * second, third) in the way that kind expects. The kinds cover posting a callable's result through
 * a Handler, starting workers and collecting their results, caching constrained work specs,
 * starting mDNS discovery and resolving its events, and routing an incoming Thrift transport to a
 * local service with retries. Others show an in-app message and load its image, inject scripts
 * into a WebView, relay gRPC call and channel events, open a client socket, send a crash report
 * with a backoff sleep, and run an outlier-ejection pass. The constructor fixes what each slot
 * holds, and a mismatched type fails with ClassCastException only when run() executes. Kind 2
 * builds and posts a kind-1 runner, and kind 11 relies on the public helper methods, which read a
 * RouterContext from third.
 */
package app.task;

import action.ClickHandler;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

import base.DeepLinkBuilder;

import binding.MessageBinding;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import bridge.TransportBridge;

import buffer.SocketBuffer;

import callback.ResultCallback;

import channel.CloseTask;
import channel.GrpcAttributes;
import channel.GrpcThreadFactory;
import channel.LbHelper;
import channel.ManagedChannel;
import channel.StartTask;
import channel.Ticker;

import com.bumptech.glide.util.Preconditions;

import collect.FixedList;
import collect.FixedListBase;
import collect.FixedListIterator;

import com.amazon.whisperlink.exception.WPTException;
import com.bumptech.glide.c_2;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.model.MessageType;
import com.mbridge.msdk.click.p_2;

import concurrent.SettableResult;

import core.TaskPool;
import core.TraceLog;

import crash.CrashReport;

import com.bumptech.glide.load.DecodeFormat;

import app.device.Capability;
import app.device.DeviceInfo;
import app.device.DeviceService2;
import device.SecurityLevel;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import device.ServiceType;

import display.DisplayLog;
import display.ImageLoader;
import display.ImageRequestListener;

import font.FontCallback;

import frame.ErrorCode;
import frame.FrameReader;
import frame.Http2Variant;

import future.ResultFuture;

import com.bumptech.glide.load.resource.gif.GifOptions;

import growth.CapacityPolicy;

import headers.ConstantHeader;
import headers.HeaderMap;
import headers.ImageUrl;
import headers.RequestHeaders;

import holder.JmdnsHolder;

import http.AsyncSink;
import http.ClientTransport;
import http.EmptySource;
import http.TlsUpgrader;

import image.ImageRequest;

import inapp.ActionClickListener;
import inapp.ImageLoadCallback;
import inapp.MessageDisplay;

import io.grpc.StatusException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import jmdns.JmdnsManager;
import jmdns.JmdnsServiceListener;

import layout.LayoutHelper;

import mdns.MdnsInstance;
import mdns.MdnsServiceEvent;

import message.Action;
import message.BannerMessage;
import message.CardMessage;
import message.ImageData;
import message.ImageOnlyMessage;
import message.InAppMessage;
import message.ModalMessage;

import androidx.work.impl.model.WorkSpec;

import net.TypeParameterUtils;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import outlier.AddressTracker;
import outlier.OutlierAlgorithm;
import outlier.OutlierConfig;
import outlier.OutlierDetector;
import outlier.OutlierEjector;
import outlier.TrackerMap;

import picker.SubchannelPicker;

import proxy.ProxyTarget;

import registry.DeviceLookup;
import registry.DeviceManager;
import registry.DiscoveryClient;
import registry.RouterContext;
import registry.ServiceHolder;
import registry.ServiceRegistry;

import report.ReportQueue;


import firebase.crashlytics.report.ActionState;

import rpc.Attributes;
import rpc.AttributesBuilder;
import rpc.CallEvents;
import rpc.ChannelSecurity;
import rpc.ConnectivityState;
import rpc.ExecutorRunner;
import rpc.OnBoardPagerBinding;
import rpc.ProcessRequest;
import rpc.SecurityInfo;
import rpc.Status;
import rpc.StreamRequest;

import scheduler.ConstraintScheduler;

import server.ServerSetup;

import service.ServiceStarter;

import settings.EjectionSettings;

import stream.Streams;

import text.CaptureErrors;

import org.apache.thrift.transport.TTransport;

import transport.WhisperLinkTransport;

import util.Logger2;

import view.ViewHandler;

import web.ScriptInjector;

import webview.ScriptRunner;

import worker.ExecutionListener;
import worker.WorkLauncher;
import worker.WorkerWrapper;

/**
 * Each instance carries one task, and run() is its only entry point. The public helpers cast third
 * to RouterContext, so they only work on a runner built for kind 11.
 */
public final class TaskRunner
    implements Runnable
{

    /**
     * The parameter order puts third before second, unlike the four-argument constructor below. A
     * caller who mixes the two orders swaps slots without any compile error.
     */
    public TaskRunner(int kind, Object first, Object third, String second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 2: first is a Callable, second a ResultCallback and third a Handler. The callable runs
     * on the current thread, and its result is then posted to the Handler's thread as a kind-1
     * runner.
     */
    private void callAndPostResult() {
        Object result = null;
        try {
            result = ((Callable) first).call();
        } catch (Exception ex) {
            // a failed call is delivered as a null result
        }
        // The four-argument constructor stores this runner in third, the callback in first and the
        // result in second. Kind 1 then calls callback.accept(result) on the Handler's thread.
        ResultCallback callback = (ResultCallback) second;
        ((Handler) third).post(new TaskRunner(this, callback, result, 1));
    }

    /**
     * Kind 3: first is an ExecutionListener, second a work id and third a future expected to hold
     * a Boolean. The listener is told whether a reschedule is needed.
     */
    private void deliverBooleanResult() {
        // Stays true when get() fails, so an interrupted or failed future reports that a
        // reschedule is needed.
        boolean needsReschedule = true;
        try {
            needsReschedule = (Boolean) ((ResultFuture) third).get();
        } catch (InterruptedException | ExecutionException e) {
            // keeps the default when the future fails
        }
        ((ExecutionListener) first).onExecuted((String) second, needsReschedule);
    }

    /**
     * Kind 4: first is a future that must finish before the worker starts, second the
     * SettableResult handed back to callers, and third the WorkerWrapper. get() blocks until the
     * first future is done. If that future failed, its exception goes straight to setException and
     * startWork() is never called.
     */
    private void runStartWork() {
        try {
            ((ResultFuture) first).get();
            Logger.get().debug(WorkerWrapper.TAG, "Starting work for " + ((WorkerWrapper) third).workSpec.workerClassName);
            WorkerWrapper wrapper = (WorkerWrapper) third;
            // The worker's own future is stored on the wrapper, then chained into second, so
            // second completes when the worker does.
            wrapper.innerFuture = wrapper.worker.startWork();
            ((SettableResult) second).setFuture(((WorkerWrapper) third).innerFuture);
        } catch (Throwable e) {
            ((SettableResult) second).setException(e);
        }
    }

    /**
     * Kind 5: first is the SettableResult fed by kind 4, second a name used only in log lines, and
     * third the WorkerWrapper. Only a non-null result is stored in wrapper.result. A null result,
     * a cancellation or an exception leaves that field as it was.
     */
    private void fetchWorkerResult() {
        WorkerWrapper wrapper = (WorkerWrapper) third;
        try {
            ListenableWorker.Result workerresult = (ListenableWorker.Result) ((SettableResult) first).get();
            if (workerresult == null) {
                Logger.get().error(WorkerWrapper.TAG, wrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
            } else {
                Logger.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", wrapper.workSpec.workerClassName, workerresult));
                wrapper.result = workerresult;
            }
        } catch (CancellationException cancellationexception) {
            Logger.get().info(WorkerWrapper.TAG, (String) second + " was cancelled", cancellationexception);
        } catch (InterruptedException | ExecutionException exception) {
            Logger.get().error(WorkerWrapper.TAG, (String) second + " failed because it threw an exception/error", exception);
        } finally {
            // Runs on every path, including cancellation and failure, so the wrapper always gets
            // its finish step exactly once per run.
            wrapper.onWorkFinished();
        }
    }

    /**
     * Kind 6: first is a WorkDatabase, second a work spec id and third a ConstraintScheduler. A
     * spec that is missing or has no constraints is ignored.
     */
    private void cacheWorkEntry() {
        WorkSpec entry = ((WorkDatabase) first).workSpecDao().getWorkSpec((String) second);
        if (entry != null && entry.hasConstraints()) {
            // The map, the list and the tracker are updated under one lock, so no reader sees the
            // list changed but the tracker not yet replaced. The tracker receives the whole list
            // each time, not just the new entry.
            synchronized (((ConstraintScheduler) third).lock) {
                ((ConstraintScheduler) third).entriesById.put((String) second, entry);
                ((ConstraintScheduler) third).constrainedEntries.add(entry);
                ((ConstraintScheduler) third).tracker.replace(((ConstraintScheduler) third).constrainedEntries);
            }
        }
    }

    /**
     * Kind 8: first is an mDNS event, second the key it was queued under and third the
     * JmdnsServiceListener that owns the pending set. Any exception from resolving is logged and
     * not rethrown.
     */
    private void resolveServiceAndRemove() {
        JmdnsServiceListener jmdnsservicelistener = (JmdnsServiceListener) third;
        try {
            jmdnsservicelistener.resolver.handleMdnsRecord((MdnsServiceEvent) first);
        } catch (Exception exception) {
            TraceLog.warning("JmdnsServiceListener", "Failed resolving service", exception);
        } finally {
            // The key is removed in finally, so a failed resolution still frees the key and the
            // same service can be queued again.
            synchronized (jmdnsservicelistener.lock) {
                jmdnsservicelistener.pending.remove((String) second);
            }
        }
    }

    /**
     * Kind 9: first is the DiscoveryClient, also read as a DeepLinkBuilder for its deviceLookup,
     * second a DeviceService2 and third a JmdnsHolder. A second start is ignored while
     * holder.started is true. On a normal start the client, lookup and service are stored on the
     * manager before anything else, so later steps read the new values.
     */
    private void startJmdns() {
        JmdnsHolder jmdnsholder = (JmdnsHolder) third;
        if (jmdnsholder.started) {
            TraceLog.info("JmdnsManager", "Ignoring start, already started.", null);
            return;
        }
        JmdnsManager jmdnsmanager = (JmdnsManager) jmdnsholder.manager;
        DiscoveryClient discoveryclient = (DiscoveryClient) first;
        DeviceLookup devicelookup = (DeviceLookup) ((DeepLinkBuilder) discoveryclient).deviceLookup;
        DeviceService2 deviceservice2 = (DeviceService2) second;
        jmdnsmanager.discoveryClient = discoveryclient;
        jmdnsmanager.deviceLookup = devicelookup;
        jmdnsmanager.deviceService = deviceservice2;
        TraceLog.info("JmdnsManager", "Starting JMDNS", null);
        // The listener is built only on the first start. Later starts reuse it with the client it
        // was created with, and its pending set carries over.
        if (jmdnsmanager.serviceListener == null) {
            TraceLog.info("JmdnsManager", "Fresh start, creating JmdnsServiceListener", null);
            DiscoveryClient currentClient = jmdnsmanager.discoveryClient;
            JmdnsServiceListener jmdnsservicelistener = new JmdnsServiceListener();
            jmdnsservicelistener.lock = new Object();
            jmdnsservicelistener.pending = p_2.r();
            jmdnsservicelistener.resolver = new ActionState(jmdnsmanager.browser, jmdnsmanager.holder, currentClient);
            jmdnsmanager.serviceListener = jmdnsservicelistener;
        }
        boolean started = true;
        try {
            WifiManager.MulticastLock multicastLock = jmdnsmanager.multicastLock;
            // A lock that exists but is no longer held is replaced by a new one, so a restart
            // after release re-acquires multicast reception.
            if (multicastLock == null || !multicastLock.isHeld()) {
                (jmdnsmanager.multicastLock = ((WifiManager) jmdnsmanager.context.getSystemService("wifi")).createMulticastLock("WP JMDNS Explorer"))
                        .acquire();
                TraceLog.debug("JmdnsManager", "Multicast Lock acquired", null);
            }
            // An address string that cannot be resolved throws UnknownHostException, which is an
            // IOException and so reaches the catch below.
            InetAddress address = InetAddress.getByName(TypeParameterUtils.getLocalIpAddress());
            jmdnsmanager.mdns = new MdnsInstance(address);
            jmdnsmanager.addServiceListener();
            jmdnsmanager.publishDevice(Logger2.getLocalDevice());
        }
        catch (IOException ioexception)
        {
            // Only IOException is caught here. It shuts the manager down, records a failure metric
            // and leaves started false so a later start can try again. Any other exception leaves
            // the holder's flag untouched.
            TraceLog.error("JmdnsManager", "Failed to initialize JMDNS", ioexception);
            jmdnsmanager.shutdown();
            TraceLog.metric("JMDNS_START_FAILURE", 1, 1.0D);
            started = false;
        }
        jmdnsholder.started = started;
    }

    /**
     * Kind 10: first is a ServiceSummary, second a string passed through to addServices, and third
     * a DeviceManager. A TException is logged with a description of the device and is not
     * rethrown.
     */
    private void addServicesFromDevice() {
        try {
            ((DeviceManager) third).addServices(((ServiceSummary) first).device, ((ServiceSummary) first).services, (String) second);
        }
        catch (TException texception)
        {
            TraceLog.error("DeviceManagerService", "Exception when adding services from device :" + Logger2.describeDevice(((ServiceSummary) first).device), texception);
        }
    }

    /**
     * Kind 11: first is the incoming transport, second is null when built by the two-argument
     * constructor, and third the RouterContext. The steps are: check the transport type, record
     * its source, resolve and vet the target service, then get a service transport and bridge the
     * two. A non-callback service that fails with transport error type 1 is deregistered and tried
     * once more. Every failure ends in the outer catch, which closes both transports, so nothing
     * escapes to the pool thread. responseCode is set before that close.
     */
    private void forwardConnection() {
        // The metric key is derived from the incoming transport before the type check, so it
        // exists for the failure metrics too.
        String setupTimeKey = RouterContext.metricKey("SERVER_CONNECTION_SETUP_TIME_", (TTransport) first);
        RouterContext router = (RouterContext) third;
        TTransport serviceTransport = null;
        try {
            // the incoming transport has to be a WhisperLink transport
            if (!(first instanceof WhisperLinkTransport))
                throw new TTransportException("Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.");

            WhisperLinkTransport transport = (WhisperLinkTransport) first;
            router.registry.updateConnectionSource(transport.getSourceAddress(), transport.callerDevice);
            String sid = transport.serviceDescription.sid;
            TaskPool pool = router.pool;
            int threads;
            // The active thread count is read while holding the pool's monitor. It is used only in
            // the log line.
            synchronized (pool) {
                threads = pool.activeThreads.get();
            }
            TraceLog.info(router.tag, String.format("Forwarding connection to Service: %s from Device: %s Connection Id: %s Channel: %s Threads: %d", new Object[] {
                sid, transport.device.uuid, transport.connectionId, transport.channel, threads
            }), null);
            // Get ServiceInformation from discovery
            ServiceInfo serviceinfo = resolveServiceInfo(sid, transport);

            TTransport associatedTransport = null;
            // Allows at most two attempts. Example: an ordinary service whose first bridge fails
            // with type 1 is deregistered, and retries drops to 1. The second pass launches it
            // again. If that also fails with type 1, retries reaches 0, the loop ends, and the
            // code below sets 500 and throws.
            int retries = 2;
            boolean isCallback = false;
            while (retries > 0 && !isCallback) {
                retries--;
                int flags = serviceinfo.flags;
                if (Logger2.isCallback(serviceinfo)) {
                    serviceTransport = lookupRunningCallback(transport, sid, flags);
                    // A callback gets a single attempt, because isCallback ends the loop even when
                    // its bridge fails.
                    isCallback = true;
                } else {
                    serviceTransport = launchAndGetService(transport, sid, flags);
                    // The associated transport is looked up by the same sid, and only when the
                    // incoming transport carries an associated one.
                    if (transport.associatedTransport != null) {
                        associatedTransport = router.registry.getRunningTransport(sid);
                    }
                }
                try {
                    bridgeTransports(transport, serviceTransport, associatedTransport);
                    transport.onBridged();
                    CaptureErrors.track(second);
                    TraceLog.metric(setupTimeKey, 3, 0.0D);
                    return;
                }
                catch (WPTException wpte) {
                    CaptureErrors.track(second);
                    TraceLog.metric("ROUTER_WPTE_ERROR_CODE_" + wpte.getType() + "_" + router.routerName, 1, 1.0D);
                    CaptureErrors.track(second);
                    TraceLog.metric(setupTimeKey, 4, 0.0D);
                    // Type 1002 maps to response 503 and every other type to 500. Either way the
                    // exception is rethrown, so there is no retry.
                    if (wpte.getType() != 1002)
                    {
                        transport.responseCode = 500;
                    } else
                    {
                        transport.responseCode = 503;
                    }
                    throw wpte;
                } catch (TTransportException ttransportexception) {
                    CaptureErrors.track(second);
                    TraceLog.metric(setupTimeKey, 4, 0.0D);
                    // Only type 1 leads to deregistering and retrying. Any other type sets 500 and
                    // is rethrown to the outer catch.
                    if (ttransportexception.getType() != 1) {
                        CaptureErrors.track(second);
                        TraceLog.metric("ROUTER_TTE_ERROR_CODE_" + ttransportexception.getType() + "_" + router.routerName, 1, 1.0D);
                        transport.responseCode = 500;
                        throw ttransportexception;
                    }
                    TraceLog.info(router.tag, "Unable to connect to service, deregistering: " + serviceinfo, null);
                    if (Logger2.isCallback(serviceinfo)) {
                        CaptureErrors.track(second);
                        TraceLog.metric("ROUTER_TTE_ERROR_CODE_CALLBACK_NOT_PRESENT_" + router.routerName, 1, 1.0D);
                        router.registry.deregisterCallback(serviceinfo.sid);
                    } else {
                        CaptureErrors.track(second);
                        TraceLog.metric("ROUTER_TTE_ERROR_CODE_SERVICE_NOT_PRESENT_" + router.routerName, 1, 1.0D);
                        router.registry.deregisterService(serviceinfo);
                    }
                }
            }
            // Reached only when all attempts ended in type-1 failures.
            transport.responseCode = 500;
            throw new TTransportException("Can't connect to the service after retry, sid=" + sid);
        } catch (Exception e) {
            // Catches the exceptions thrown above as well as those from resolveServiceInfo and the
            // launch helpers. The transports are closed here rather than returned to the caller.
            TraceLog.info(router.tag, "Connection received but execution failed", e);
            if (serviceTransport != null)
            {
                serviceTransport.close();
            }
            if ((TTransport) first != null)
            {
                ((TTransport) first).close();
            }
        } finally {
            CaptureErrors.track(second);
        }
    }

    /**
     * Runs only on a kind-11 runner because it reads the pool from third. When the service side is
     * a WhisperLinkTransport that allows header changes, the caller's identity, channel, security
     * and session fields are copied onto it. If header changes are not allowed, the copy is
     * skipped with an error log and the bridge still goes ahead. It then opens the service
     * transport and starts one copying task per direction on the router's pool, plus a third for
     * an associated pair.
     */
    public final void bridgeTransports(WhisperLinkTransport transport, TTransport serviceTransport, TTransport associatedTransport)
        throws IOException, TTransportException
    {
        boolean isWhisperLink = serviceTransport instanceof WhisperLinkTransport;
        if (isWhisperLink)
        {
            WhisperLinkTransport inner = (WhisperLinkTransport) serviceTransport; // active service transport
            if (inner.allowHeaderChange)
            {
                // The copy happens before open() below, so the service transport already holds the
                // caller's values when it opens.
                String serviceName = transport.serviceDescription.sid;
                inner.serviceDescription.sid = serviceName;
                DeviceInfo associatedTransportDeviceInfo = transport.device;
                String uuid = associatedTransportDeviceInfo.uuid;
                DeviceInfo externalTransportDeviceInfo = inner.device;
                externalTransportDeviceInfo.uuid = uuid;
                externalTransportDeviceInfo.friendlyName = associatedTransportDeviceInfo.friendlyName;
                externalTransportDeviceInfo.setDetails(associatedTransportDeviceInfo.details);
                externalTransportDeviceInfo.setExtraInfo(associatedTransportDeviceInfo.extraInfo);
                inner.version = transport.version;
                inner.channel = transport.channel;
                inner.securityMode = transport.securityMode;
                inner.timeout = transport.timeout;
                // Cleared so that no headers queued on the service transport carry over into this
                // bridged connection.
                inner.pendingHeaders = null;
                inner.connectionId = transport.connectionId;
                inner.callerAccount = transport.callerAccount;
                inner.callerPackage = transport.callerPackage;
                inner.callerDevice = transport.callerDevice;
                inner.requestId = transport.requestId;
                inner.sessionToken = transport.sessionToken;
                inner.encoding = transport.encoding;
                inner.compression = transport.compression;
                inner.keepAlive = transport.keepAlive;
                inner.appConnectionInfo = transport.appConnectionInfo;
                inner.directConnection = transport.directConnection;
                TraceLog.debug("TWhisperLinkTransport", "isAuthenticationFeatureTransport - transport:" + inner.endpoint, null);
            } else
            {
                TraceLog.error("TWhisperLinkTransport", "Attempting to change header values incorrectly.", null);
            }
        }

        serviceTransport.open();
        if (isWhisperLink)
        {
            WhisperLinkTransport inner = (WhisperLinkTransport) serviceTransport; // active service transport
            // For a direct application connection, the service's appConnectionInfo is added to the
            // incoming transport's headers after open(). The map is created with room for one
            // entry if it was absent.
            if (transport.directConnection)
            {
                String connectionInfo = inner.appConnectionInfo;
                if (transport.headers == null)
                {
                    transport.headers = new HashMap(1);
                }
                transport.headers.put("x-amzn-app-conn-info", connectionInfo);
            }
        }

        try
        {
            TaskPool externalPool = ((RouterContext) third).pool;
            String externalThreadName = "Ext-Svc:" + transport.connectionId;
            // The thread names embed the connection id, so the two directions of one connection
            // can be matched in thread dumps.
            externalPool.execute(new TransportBridge(transport, serviceTransport, "External->Service Connection Id: " + transport.connectionId), externalThreadName);
            TaskPool servicePool = ((RouterContext) third).pool;
            String serviceThreadName = "Svc-Ext:" + transport.connectionId;
            servicePool.execute(new TransportBridge(serviceTransport, transport, "Service->External Connection Id: " + transport.connectionId), serviceThreadName);
            // The associated pair is bridged only when both sides exist. Its service transport is
            // opened first, and only one direction is bridged.
            if (associatedTransport != null && transport.associatedTransport != null)
            {
                associatedTransport.open();
                TaskPool associatedPool = ((RouterContext) third).pool;
                String associatedThreadName = "Assoc-Svc:" + transport.connectionId;
                associatedPool.execute(new TransportBridge(transport.associatedTransport, associatedTransport, "External(Associated)->Service"), associatedThreadName);
            }
        }
        catch (RejectedExecutionException rejectedexecutionexception) {
            TraceLog.error(((RouterContext) third).tag, "Transport bridge thread pool full. Connection Id: " + transport.connectionId + " Cannot execute connection :" + rejectedexecutionexception.getMessage(), null);
            // A full pool is reported as WPTException type 1001. forwardConnection maps that type
            // to response 500.
            throw new WPTException(1001);
        }
    }

    /**
     * A callback sid with no running transport is deregistered and rejected with 404. The flags
     * argument is not read.
     */
    public final TTransport lookupRunningCallback(WhisperLinkTransport transport, String sid, int flags)
        throws TTransportException
    {
        TTransport runningCallback = ((RouterContext) third).registry.getRunningTransport(sid);
        if (runningCallback == null)
        {
            ((RouterContext) third).registry.deregisterCallback(sid);
            transport.responseCode = 404;
            throw new TTransportException(p_2.o("No running callback found for connection, sid=", sid));
        }
        return runningCallback;
    }

    /**
     * Makes sure a registered service is running, then returns its running transport. A holder
     * that is neither a callback nor a system service is started by at most one caller at a time,
     * tracked through startingServices. Every caller waits on the holder's monitor until the
     * service appears in runningServices or launchTimeoutMillis runs out. Any sid without a
     * running transport at the end is rejected with 404, including unknown and system sids.
     */
    public final TTransport launchAndGetService(WhisperLinkTransport transport, String serviceName, int flags)
        throws InterruptedException, TTransportException
    {
        ServiceRegistry registry = ((RouterContext) third).registry;
        long maxTimeout = RouterContext.launchTimeoutMillis;
        ServiceHolder service = (ServiceHolder) registry.services.get(serviceName);
        boolean exists = registry.callbacks.containsKey(serviceName);
        // leaving this block early skips the "has launched" log for a service that already runs
        launch:
        {
            if (service == null) {
                // An unknown sid is logged only when it is neither a registered callback nor a
                // system service. In every case the lookup at the end still decides the result.
                if (!exists && !Logger2.isSystemService(serviceName)) {
                    TraceLog.error("RegistrarService", "Expected startAndWait to launch a service, service not found for: " + serviceName, null);
                }
            } else if (!exists && !Logger2.isSystemService(serviceName)) {
                // The holder's monitor guards the running check, the start and the wait, so
                // concurrent callers for the same service queue up here.
                synchronized (service) {
                    if (registry.runningServices.containsKey(serviceName)) {
                        TraceLog.debug("RegistrarService", serviceName + " is already running. Not starting it again.", null);
                        break launch;
                    }
                    synchronized (registry.startingServices) {
                        // add() returns false when another caller already began the start. That
                        // caller is not repeated, and this thread just waits.
                        if (registry.startingServices.add(serviceName)) {
                            ((ServiceStarter) service).start();
                        } else {
                            TraceLog.debug("RegistrarService", serviceName + " is already being started. Waiting for it to start.", null);
                        }
                    }
                    TraceLog.startTimers();
                    try
                    {
                        long prevTime = System.currentTimeMillis();
                        String launchTimeKey = "SERVICE_LAUNCH_TIME_" + serviceName;
                        TraceLog.metric(launchTimeKey, 2, 0.0D);
                        long timeRemaining = maxTimeout;
                        // The loop requires timeRemaining > 0 because wait(0) would block with no
                        // limit. The upper bound ends the loop if the clock moves backwards and
                        // pushes remaining above the maximum. Example: with 5000 ms and a wake-up
                        // after 1200 ms, remaining becomes 3800 and the loop checks
                        // runningServices again. Notifications and spurious wake-ups are both
                        // handled by that re-check.
                        while (timeRemaining > 0L && timeRemaining <= maxTimeout && !registry.runningServices.containsKey(serviceName)) {
                            TraceLog.debug("RegistrarService", "Waiting on service " + serviceName + " to launch", null);
                            service.wait(timeRemaining);
                            long newTime = System.currentTimeMillis();
                            long curTimeout = newTime - prevTime;
                            timeRemaining -= curTimeout;
                            TraceLog.debug("RegistrarService", "diff=" + curTimeout + ", remaining timeout=" + timeRemaining, null);
                            prevTime = newTime;
                        }
                        if (!registry.runningServices.containsKey(serviceName)) {
                            TraceLog.metric(launchTimeKey, 4, 0.0D);
                            TraceLog.metric("SERVICE_LAUNCH_TIMED_OUT_" + serviceName, 1, 1.0D);
                            TraceLog.error("RegistrarService", serviceName + " timed out trying to launch.", null);
                            throw new TTransportException(serviceName + " timed out trying to launch.");
                        }
                        TraceLog.metric(launchTimeKey, 3, 0.0D);
                        TraceLog.debug("RegistrarService", serviceName + " successfully launched, continuing", null);
                    }
                    finally {
                        // Always removed, even on timeout, so the next caller can attempt a fresh
                        // start.
                        synchronized (registry.startingServices) {
                            registry.startingServices.remove(serviceName);
                        }
                    }
                }
                TraceLog.debug("RegistrarService", "Service " + serviceName + " has launched, continuing to process connection", null);
            } else {
                // Reached when a holder exists but the sid is also a callback or a system service.
                // No start is attempted.
                TraceLog.error("RegistrarService", "Bad SID found attempting to start system service: " + serviceName, null);
            }
        }
        TTransport t = ((RouterContext) third).registry.getRunningTransport(serviceName);
        if (t == null) {
            TraceLog.warning(((RouterContext) third).tag, "Service is null: " + serviceName, null);
            transport.responseCode = 404;
            throw new TTransportException(p_2.o("No running service found for connection, sid=", serviceName));
        }
        return t;
    }

    /*
     Takes a service id and returns the matching ServiceInfo.
     Checks the flags and requirements of the service against the connection.
     */
    public final ServiceInfo resolveServiceInfo(String serviceName, WhisperLinkTransport transport)
            throws TTransportException
    {
        // An unknown sid gets a placeholder ServiceInfo named SERVICE_UNKNOWN instead of failing
        // here, so the checks below and the launch step decide its outcome.
        ServiceInfo info = ((RouterContext) third).registry.descriptions.find(Logger2.getLocalDeviceId(), serviceName);
        if (info == null) {
            info = new ServiceInfo();
            info.sid = "SERVICE_UNKNOWN";
        }
        String deviceId = transport.device.uuid;
        boolean symmetric = c_2.g(info.flags, Capability.FLAG_8);
        TraceLog.debug(((RouterContext) third).tag, "Service: " + info.sid + " requires symmetric discovery=" + symmetric, null);
        // When c_2.g(info.flags, Capability.FLAG_8) is true, the calling device must already be
        // known locally, or the connection is rejected with 505.
        if (symmetric && Logger2.findDevice(deviceId) == null) {
            transport.responseCode = 505;
            throw new TTransportException(p_2.o("Incoming connection is from unknown device=", deviceId));
        }
        if (c_2.g(info.accessLevel, ServiceType.LOCAL)) {
            transport.responseCode = 404;
            throw new TTransportException(CaptureErrors.concat("Local service ", serviceName, " can't be executed from remote device!"));
        }
        // The service's security test must equal the router's secure flag. A mismatch in either
        // direction is rejected with 404 and the same message.
        if (c_2.g(info.security, SecurityLevel.SECURE) != ((RouterContext) third).secure) {
            transport.responseCode = 404;
            throw new TTransportException("This service requires a secure connection.");
        }
        // A direct application connection needs c_2.g(info.flags, Capability.FLAG_16) to be true,
        // otherwise it is rejected with 506.
        if (transport.directConnection && !c_2.g(info.flags, Capability.FLAG_16)) {
            transport.responseCode = 506;
            throw new TTransportException("Service does not allow direct application connection");
        }
        return info;
    }

    @Override
    public final void run()
    {
        // Each case returns directly. Kinds without their own case, such as 23, fall to default,
        // which runs the outlier pass.
        switch (kind) {
        case 0:
        {
            ProxyTarget proxytarget = (ProxyTarget) first;
            Typeface typeface = (Typeface) second;
            // Kind 0: the typeface is passed on only when the proxy target has a callback. A null
            // callback drops it.
            FontCallback fontCallback = (FontCallback) proxytarget.callback;
            if (fontCallback != null)
            {
                fontCallback.onTypefaceRetrieved(typeface);
            }
            return;
        }

        case 1:
            ((ResultCallback) first).accept(second);
            return;

        case 2:
            callAndPostResult();
            return;

        case 3:
            deliverBooleanResult();
            return;

        case 4:
            runStartWork();
            return;

        case 5:
            fetchWorkerResult();
            return;

        case 6:
            cacheWorkEntry();
            return;

        case 7:
            ((WorkLauncher) first).processor.startWork((String) second, (WorkerParameters.RuntimeExtras) third);
            return;

        case 8:
            resolveServiceAndRemove();
            return;

        case 9:
            startJmdns();
            return;

        case 10:
            addServicesFromDevice();
            return;

        case 11:
            forwardConnection();
            return;

        case 12:
            if ((View) second != null)
            {
                ((ViewHandler) third).getClass();
            }
            return;

        case 13:
            ((LayoutHelper) third).attach((View) first, (FrameLayout) second);
            return;

        case 14:
        {
            // Kind 14: third is the ReportQueue, first the CrashReport and second the
            // TaskCompletionSource. The report is sent first and the pending count reset to 0.
            // This thread then sleeps for a backoff delay, so it stays busy for that long after
            // each send.
            ReportQueue queue = (ReportQueue) third;
            queue.send((CrashReport) first, (TaskCompletionSource) second);
            ((AtomicInteger) ((ReportQueue) third).stats.pendingCount).set(0);

            Object[] args = new Object[1];
            queue = (ReportQueue) third;
            // The delay in milliseconds is 60000 / eventsPerMinute times backoffBase raised to
            // backoffStep(), capped at 3600000 (one hour). Example: 10 events per minute, base 2
            // and step 3 give 6000 × 8 = 48000 ms, logged as "Delay for: 48.00 s".
            double perReport = 60000D / queue.eventsPerMinute;
            double exponent = queue.backoffStep();
            double delay = Math.min(3600000D, Math.pow(queue.backoffBase, exponent) * perReport);
            StringBuilder builder = new StringBuilder("Delay for: ");
            Locale locale = Locale.US;
            args[0] = delay / 1000D;
            String logMessage = builder.append(String.format(locale, "%.2f", args)).append(" s for report: ")
                    .append(((CrashReport) first).reportId).toString();
            // Level 3 is Log.DEBUG, so the message is written only when that tag is loggable at
            // debug.
            if (Log.isLoggable("FirebaseCrashlytics", 3))
            {
                Log.d("FirebaseCrashlytics", logMessage, null);
            }

            try
            {
                // An interrupt ends the sleep early, and it is caught without being re-raised.
                Thread.sleep((long) delay);
            }
            catch (InterruptedException interruptedexception) { }

            return;
        }

        case 15:
        {
            // Kind 15: first is the Activity, second the MessageBinding and third the
            // MessageDisplay. Nothing happens when no message is set. Every action is mapped to a
            // click listener, the binding's layout listener is attached, and then the message
            // image is loaded or the message is shown at once.
            MessageDisplay display = (MessageDisplay) third;
            Activity activity = (Activity) first;
            MessageBinding binding = (MessageBinding) second;
            if (display.message != null)
            {
                ClickHandler dismissHandler = new ClickHandler(4, display, activity);
                HashMap hashmap = new HashMap<>();
                InAppMessage message = display.message;
                ArrayList actions = new ArrayList<>();
                // A card contributes two actions and the other known types one each. An unknown
                // type gets an action with no URL, which the loop below maps to dismiss.
                switch (message.type)
                {
                case BANNER:
                    actions.add(((BannerMessage) message).action);
                    break;

                case MODAL:
                    actions.add(((ModalMessage) message).action);
                    break;

                case IMAGE_ONLY:
                    actions.add(((ImageOnlyMessage) message).action);
                    break;

                case CARD:
                {
                    CardMessage card = (CardMessage) message;
                    actions.add(card.primaryAction);
                    actions.add(card.secondaryAction);
                    break;
                }

                default:
                    actions.add(new Action(null, null));
                    break;
                }
                for (Action action : (ArrayList<Action>) actions)
                {
                    Object listener;
                    // A null action or one without a URL gets the dismiss handler. Map keys are
                    // the action objects themselves, so two null actions on a card share one
                    // entry.
                    if (action != null && !TextUtils.isEmpty(action.actionUrl))
                    {
                        listener = new ActionClickListener(display, action, activity);
                    } else
                    {
                        DisplayLog.warning("No action url found for action. Treating as dismiss.");
                        listener = dismissHandler;
                    }
                    hashmap.put(action, listener);
                }
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = binding.createLayoutListener(hashmap, dismissHandler);
                // A null layout listener means nothing is attached, and the same null is passed to
                // the image callback.
                if (layoutListener != null)
                {
                    binding.getImageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
                InAppMessage shown = display.message;
                ImageData imageData;
                if (shown.type == MessageType.CARD)
                {
                    CardMessage cardMessage = (CardMessage) shown;
                    int orientation = display.application.getResources().getConfiguration().orientation;
                    imageData = cardMessage.portraitImage;
                    ImageData landscapeImage = cardMessage.landscapeImage;
                    // portrait uses the landscape image only when it has none of its own, landscape prefers its own
                    if (orientation == 1 ? imageData == null || TextUtils.isEmpty(imageData.imageUrl)
                            : landscapeImage != null && !TextUtils.isEmpty(landscapeImage.imageUrl))
                    {
                        imageData = landscapeImage;
                    }
                } else
                {
                    imageData = shown.getImageData();
                }
                ImageLoadCallback loadCallback = new ImageLoadCallback(display, binding, activity, layoutListener);
                if (imageData != null && !TextUtils.isEmpty(imageData.imageUrl))
                {
                    String imageUrl = imageData.imageUrl;
                    ImageLoader loader = display.imageLoader;
                    loader.getClass();
                    DisplayLog.info("Starting Downloading Image : " + imageUrl);
                    RequestHeaders requestHeaders = new RequestHeaders();
                    ConstantHeader acceptHeader = new ConstantHeader("image/*");
                    int size = requestHeaders.headers.size();
                    HashMap headersCopy = new HashMap<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.headers.entrySet())
                    {
                        Collection value = (Collection) entry.getValue();
                        ArrayList values = new ArrayList<>(value);
                        headersCopy.put(entry.getKey(), values);
                    }
                    requestHeaders.headers = headersCopy;
                    List acceptValues = (List) requestHeaders.headers.get("Accept");
                    if (acceptValues == null)
                    {
                        acceptValues = new ArrayList<>();
                        requestHeaders.headers.put("Accept", acceptValues);
                    }
                    acceptValues.add(acceptHeader);
                    Map headerValues = requestHeaders.headers;
                    HeaderMap headerMap = new HeaderMap(headerValues);
                    ImageUrl url = new ImageUrl(imageUrl, headerMap);
                    RequestBuilder options = loader.requestManager.as(Drawable.class).load(url);
                    DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
                    options.getClass();
                    Preconditions.checkNotNull(format);
                    // Both the bitmap and the GIF decoders are set to ARGB_8888. checkNotNull
                    // above rejects a null format before it is applied.
                    RequestBuilder requestBuilder = (RequestBuilder) options.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
                    ImageRequest request = new ImageRequest(loader, requestBuilder);
                    ImageRequestListener requestListener = new ImageRequestListener(display.message, display.tracker);
                    ((RequestBuilder) request.builder).addListener(requestListener);
                    request.tag = activity.getClass().getSimpleName();
                    request.refresh();
                    ((RequestBuilder) request.builder).placeholder(2131231448);
                    DisplayLog.info("Downloading Image Placeholder : 2131231448");
                    ImageView view = binding.getImageView();
                    DisplayLog.info("Downloading Image Callback : " + loadCallback);
                    loadCallback.imageView = view;
                    RequestBuilder target = request.builder;
                    // The callback is the load target and receives the image view set just above,
                    // so the view must be set before this call.
                    // the overload that also takes the listener and executor is package-private in Glide
                    target.into(loadCallback);
                    request.target = loadCallback;
                    request.refresh();
                } else
                {
                    // Without an image URL, the callback shows the message directly and no request
                    // is made.
                    loadCallback.display();
                }
            }
            return;
        }

        case 16:
        {
            ScriptInjector injector = (ScriptInjector) third;
            WebView webview = (WebView) first;
            String script = (String) second;
            // getClass() on the injector throws NullPointerException when it is null, before the
            // static inject runs. Case 17 does the same for the runner.
            injector.getClass();
            ScriptInjector.inject(webview, script);
            return;
        }

        case 17:
        {
            ScriptRunner runner = (ScriptRunner) third;
            WebView webview = (WebView) first;
            String script = (String) second;
            runner.getClass();
            ScriptRunner.inject(webview, script);
            return;
        }

        // Kind 18: toString() below reads second as a Runnable for this kind, so second must hold
        // one even though run() does not read it.
        case 18:
            ((ExecutorRunner) third).execute((ProcessRequest) first);
            return;

        // Kind 19 forwards the start to the StartTask's listener, and kind 20 forwards the close
        // status to the CloseTask's events.
        case 19:
            ((StartTask) third).listener.onStart((CallEvents) first, (StreamRequest) second);
            return;

        case 20:
        {
            CallEvents events = ((CloseTask) third).events;
            Status status = (Status) first;
            events.onClose((StreamRequest) second, status);
            return;
        }

        case 21:
        {
            // Kind 21 applies a new picker only when this helper is still the channel's current
            // one. An update from a replaced helper is ignored.
            LbHelper helper = (LbHelper) third;
            ManagedChannel managedChannel = helper.channel;
            if (helper == managedChannel.lbHelper)
            {
                SubchannelPicker picker = managedChannel.picker = (SubchannelPicker) first;
                // Pending calls in the delayed transport are re-run against the new picker before
                // the state changes. A SHUTDOWN state installs the picker but leaves the state
                // manager unchanged.
                managedChannel.delayedTransport.reprocess(picker);
                ConnectivityState state = (ConnectivityState) second;
                if (state != ConnectivityState.SHUTDOWN)
                {
                    ((LbHelper) third).channel.logger.log(2, "Entering {0} state with picker: {1}", state, (SubchannelPicker) first);
                    ((LbHelper) third).channel.stateManager.setState((ConnectivityState) second);
                }
            }
            return;
        }

        case 22:
        {
            // Kind 22: first is a latch that must open before connecting, second the AsyncSink and
            // third the ClientTransport. An interrupt restores the thread's flag and the
            // connection attempt still goes ahead.
            try {
                ((CountDownLatch) first).await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Starts as a buffer over an empty source, so the finally block can build a frame
            // reader even when the connection fails.
            SocketBuffer source = Streams.buffer(new EmptySource());
            ClientTransport clientTransport = (ClientTransport) third;
            SSLSession session = null;
            // the frame reader is installed whether or not the connection succeeds
            try
            {
                Socket socket;
                if (clientTransport.proxy == null)
                {
                    socket = clientTransport.socketFactory.createSocket(clientTransport.address.getAddress(), clientTransport.address.getPort());
                } else
                {
                    // A proxy address that is not an InetSocketAddress fails with an INTERNAL
                    // status, and the catch below turns that into a go-away.
                    if (!(clientTransport.proxy.proxyAddress instanceof InetSocketAddress))
                    {
                        Status status = Status.INTERNAL.withDescription("Unsupported SocketAddress implementation "
                                + String.valueOf(clientTransport.proxy.proxyAddress.getClass()));
                        throw new StatusException(status);
                    }
                    socket = ClientTransport.createProxySocket(clientTransport, clientTransport.proxy.targetAddress,
                            (InetSocketAddress) clientTransport.proxy.proxyAddress, clientTransport.proxy.username,
                            clientTransport.proxy.password);
                }
                if (clientTransport.sslSocketFactory != null)
                {
                    SSLSocketFactory factory = clientTransport.sslSocketFactory;
                    HostnameVerifier hostnameverifier = clientTransport.hostnameVerifier;
                    String authority = clientTransport.authority;
                    // The TLS host name is taken from the authority parsed as a URI. When the URI
                    // has no host, the raw authority string is used.
                    URI uri = GrpcThreadFactory.toUri(authority);
                    SSLSocket sslSocket = TlsUpgrader.upgrade(factory, hostnameverifier, socket,
                            uri.getHost() != null ? uri.getHost() : authority, clientTransport.getPort(),
                            clientTransport.connectionSpec);
                    socket = sslSocket;
                    session = sslSocket.getSession();
                }
                socket.setTcpNoDelay(true);
                // The source is replaced only after the socket is fully set up, so a failure
                // before this point leaves the empty source in place.
                source = Streams.buffer(Streams.source(socket));
                ((AsyncSink) second).becomeConnected(Streams.sink(socket), socket);
                Attributes attributes = clientTransport.attributes;
                attributes.getClass();
                AttributesBuilder attributesBuilder = new AttributesBuilder(attributes);
                attributesBuilder.set(CallEvents.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
                attributesBuilder.set(CallEvents.LOCAL_ADDRESS, socket.getLocalSocketAddress());
                attributesBuilder.set(CallEvents.SSL_SESSION, session);
                // The security level is PRIVACY_AND_INTEGRITY when a TLS session exists, and NONE
                // otherwise.
                attributesBuilder.set(GrpcAttributes.SECURITY_LEVEL, session == null ? ChannelSecurity.NONE : ChannelSecurity.PRIVACY_AND_INTEGRITY);
                clientTransport.attributes = attributesBuilder.build();
            }
            catch (StatusException e)
            {
                ErrorCode errorCode = ErrorCode.INTERNAL_ERROR;
                Status status = e.a;
                Map statusMap = ClientTransport.STATUS_MAP;
                // A StatusException triggers a go-away with INTERNAL_ERROR and the exception's
                // status. Any other exception goes to onException. Both return, but the finally
                // block still installs the reader first.
                clientTransport.startGoAway(0, errorCode, status);
                return;
            }
            catch (Exception e)
            {
                clientTransport.onException(e);
                return;
            }
            finally
            {
                ((Http2Variant) clientTransport.variant).getClass();
                FrameReader frameReader = new FrameReader(source);
                clientTransport.reader = new ServerSetup(clientTransport, frameReader);
            }
            synchronized (clientTransport.lock)
            {
                clientTransport.getClass();
                // A SecurityInfo is created under the transport lock only for TLS connections.
                if (session != null)
                {
                    new SecurityInfo(session);
                    clientTransport.getClass();
                }
            }
            return;
        }

        default:
        {
            // one outlier detection pass over all tracked addresses
            OutlierDetector detector = (OutlierDetector) third;
            // Default kind: first is the OutlierConfig, second the CallEvents and third the
            // OutlierDetector. One shared detection time stamps every ejection in this pass.
            detector.detectionTime = ((Ticker) detector.ticker).read();
            for (AddressTracker tracker : (Collection<AddressTracker>) ((OutlierDetector) third).trackerMap.trackers.values())
            {
                // The counter that was active is zeroed and moved to inactive, and the previous
                // inactive counter becomes the active one. The algorithms below read
                // activeCounter.
                tracker.activeCounter.reset();
                OnBoardPagerBinding inactive = tracker.inactiveCounter;
                tracker.inactiveCounter = tracker.activeCounter;
                tracker.activeCounter = inactive;
            }
            OutlierConfig config = (OutlierConfig) first;
            CallEvents events = (CallEvents) second;
            FixedListBase emptyList = FixedList.EMPTY;
            // Starts with room for four, so the at most two algorithms added below never trigger
            // the copyOf growth.
            Object[] algorithms = new Object[4];
            int count;
            // The success-rate algorithm is built with kind 1 and goes first. The
            // failure-percentage algorithm is built with kind 0 and goes after it. Either is
            // skipped when its settings are null.
            if (config.successRateEjection != null)
            {
                OutlierAlgorithm algorithm = new OutlierAlgorithm(config, events, 1);
                int needed = 1;
                if (algorithms.length < needed)
                {
                    algorithms = Arrays.copyOf(algorithms, CapacityPolicy.expandedCapacity(algorithms.length, needed));
                }
                count = 1;
                algorithms[0] = algorithm;
            } else
            {
                count = 0;
            }
            if (config.failurePercentageEjection != null)
            {
                OutlierAlgorithm algorithm = new OutlierAlgorithm(config, events, 0);
                int needed = count + 1;
                if (algorithms.length < needed)
                {
                    algorithms = Arrays.copyOf(algorithms, CapacityPolicy.expandedCapacity(algorithms.length, needed));
                }
                algorithms[count] = algorithm;
                count = count + 1;
            }
            FixedListIterator iterator = FixedList.asList(count, algorithms).listIterator(0);
            while (iterator.hasNext())
            {
                OutlierEjector ejector = (OutlierEjector) iterator.next();
                OutlierDetector current = (OutlierDetector) third;
                TrackerMap trackerMap = current.trackerMap;
                long detectionTime = current.detectionTime;
                OutlierAlgorithm algorithm = (OutlierAlgorithm) ejector;
                int algorithmKind = algorithm.kind;
                CallEvents algorithmEvents = algorithm.events;
                OutlierConfig algorithmConfig = algorithm.config;
                switch (algorithmKind)
                {
                case 0:
                {
                    ArrayList trackers = OutlierDetector.trackersWithMinVolume(trackerMap, algorithmConfig.failurePercentageEjection.requestVolume);
                    int size = trackers.size();
                    EjectionSettings settings = algorithmConfig.failurePercentageEjection;
                    // Only trackers with at least requestVolume calls count, and there must be at
                    // least minimumHosts of them, or this algorithm does nothing.
                    if (size >= settings.minimumHosts.intValue() && trackers.size() != 0)
                    {
                        for (AddressTracker tracker : (ArrayList<AddressTracker>) trackers)
                        {
                            // Stops as soon as the ejected share reaches maxEjectionPercent.
                            // Trackers later in the list are then left alone for this pass.
                            if (trackerMap.ejectedPercentage() >= algorithmConfig.maxEjectionPercent.intValue())
                            {
                                break;
                            }
                            if (tracker.volume() < settings.requestVolume.intValue())
                            {
                                continue;
                            }
                            // The threshold is a whole percentage. Example: threshold 85 with 90
                            // failures in 100 calls gives 0.9 > 0.85, so the tracker is an
                            // outlier.
                            double threshold = settings.threshold.intValue() / 100.0;
                            if ((double) ((AtomicLong) tracker.activeCounter.failureCount).get() / tracker.volume() > threshold)
                            {
                                Object[] details = new Object[2];
                                OnBoardPagerBinding counter = tracker.activeCounter;
                                details[0] = tracker;
                                details[1] = (double) ((AtomicLong) counter.failureCount).get() / tracker.volume();
                                algorithmEvents.log(1, "FailurePercentage algorithm detected outlier: {0}, failureRate={1}", details);
                                // nextInt(100) returns 0 to 99, so enforcement 100 always ejects,
                                // 0 never does, and 30 ejects about three times in ten.
                                if (new Random().nextInt(100) < settings.enforcementPercentage.intValue())
                                {
                                    tracker.eject(detectionTime);
                                }
                            }
                        }
                    }
                    break;
                }

                default:
                {
                    ArrayList trackers = OutlierDetector.trackersWithMinVolume(trackerMap, algorithmConfig.successRateEjection.requestVolume);
                    int size = trackers.size();
                    EjectionSettings settings = algorithmConfig.successRateEjection;
                    if (size >= settings.minimumHosts.intValue() && trackers.size() != 0)
                    {
                        ArrayList rates = new ArrayList<>();
                        for (AddressTracker tracker : (ArrayList<AddressTracker>) trackers)
                        {
                            rates.add(Double.valueOf(tracker.successRate()));
                        }
                        double sum = 0.0D;
                        for (Double rate : (ArrayList<Double>) rates)
                        {
                            sum = rate + sum;
                        }
                        // Uses the mean and population standard deviation of the success rates of
                        // the qualifying trackers.
                        double mean = sum / rates.size();
                        double squaredDiffs = 0.0D;
                        for (Double rate : (ArrayList<Double>) rates)
                        {
                            double diff = rate - mean;
                            squaredDiffs = diff * diff + squaredDiffs;
                        }
                        double stdev = Math.sqrt(squaredDiffs / rates.size());
                        // The threshold is in thousandths of a standard deviation. Example: rates
                        // 0.9, 0.9, 0.9 and 0.5 give mean 0.8 and stdev about 0.173. Threshold
                        // 1900 makes the required rate about 0.471, so 0.5 stays. Threshold 1000
                        // makes it about 0.627, so 0.5 becomes an outlier.
                        double requiredSuccessRate = mean - settings.threshold.intValue() / 1000.0F * stdev;
                        for (AddressTracker tracker : (ArrayList<AddressTracker>) trackers)
                        {
                            if (trackerMap.ejectedPercentage() >= algorithmConfig.maxEjectionPercent.intValue())
                            {
                                break;
                            }
                            if (tracker.successRate() < requiredSuccessRate)
                            {
                                algorithmEvents.log(1, "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}",
                                        tracker, tracker.successRate(), mean, stdev, requiredSuccessRate);
                                if (new Random().nextInt(100) < settings.enforcementPercentage.intValue())
                                {
                                    tracker.eject(detectionTime);
                                }
                            }
                        }
                    }
                    break;
                }
                }
            }
            OutlierDetector finished = (OutlierDetector) third;
            TrackerMap finishedMap = finished.trackerMap;
            Long detectionTime = finished.detectionTime;
            for (AddressTracker tracker : (Collection<AddressTracker>) finishedMap.trackers.values())
            {
                // A tracker not ejected loses one from its ejection count, never going below zero.
                // This check runs before the release below, so a tracker released in this pass
                // keeps its count until the next pass.
                if (!tracker.isEjected())
                {
                    int ejections = tracker.ejectionCount;
                    if (ejections == 0)
                    {
                        ejections = 0;
                    } else
                    {
                        ejections--;
                    }
                    tracker.ejectionCount = ejections;
                }
                if (tracker.isEjected())
                {
                    long now = detectionTime;
                    long max = Math.max(tracker.ejectionConfig.baseEjectionTime.longValue(), tracker.ejectionConfig.maxEjectionTime.longValue());
                    long ejectedAt = tracker.ejectionTime;
                    // Released once the time since ejection exceeds base × ejectionCount, capped
                    // at the larger of base and max. Example: base 30000, max 300000 and count 3
                    // give 90000 ms.
                    if (now > Math.min(tracker.ejectionConfig.baseEjectionTime.longValue() * tracker.ejectionCount, max) + ejectedAt)
                    {
                        tracker.uneject();
                    }
                }
            }
            return;
        }
        }
    }

    @Override
    public final String toString()
    {
        switch (kind) {
        case 18:
            // Only kind 18 has a custom description, taken from the Runnable in second.
            return ((Runnable) second).toString() + "(scheduled in SynchronizationContext)";
        default:
            return super.toString();
        }
    }

    public TaskRunner(ReportQueue queue, CrashReport report, TaskCompletionSource taskcompletionsource)
    {
        // Builds a kind-14 crash-report task, storing the queue in third, the report in first and
        // the completion source in second.
        this(queue, report, taskcompletionsource, 14);
    }

    /**
     * A general constructor whose argument order matches the slots as kind 1 and kind 14 read
     * them.
     */
    public TaskRunner(Object third, Object first, Object second, int kind)
    {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public TaskRunner(RouterContext routercontext, TTransport transport)
    {
        // Builds a kind-11 routing task. second stays null and is only passed to
        // CaptureErrors.track.
        kind = 11;
        third = routercontext;
        second = null;
        first = transport;
    }

    /**
     * kind and second can be changed after construction, while first and third are fixed.
     */
    public int kind;
    public final Object first;
    public Object second;
    public final Object third;
}
