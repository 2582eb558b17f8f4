/*
 * Gathers many unrelated callback, factory and listener roles into one object, whose int kind and
 * untyped target are fixed by the constructor that built it. Constructors pick the kind and build
 * or accept the target; the int constructor also chooses between SDK-specific implementations and
 * maps unrecognised kinds to the registered app service. Menu scheduling, capture-session failure
 * handling, WebView message adaptation and a Thrift request processor for endpoint discovery each
 * read target as their own expected type. Only createResource and toString switch on the kind; the
 * other interface methods ignore it.
 */
package app.compat;

import core.BackPressCallback;

import app.device.AddServiceFilterArgs;
import app.device.CallbackInfo;
import app.device.LooperCompat;
import app.device.RefreshArgs;
import app.device.RemoveServiceFilterArgs;
import app.device.ResultStruct;
import app.device.FieldIdConstants;
import app.device.DiscoveryRef;

import session.SessionBuilder;
import androidx.camera.core.impl.SessionConfig;

import app.util2.DeepLinkEntry;
import app.util2.DeepLinkHandler;
import app.util2.ModelLoaderFactory;
import app.util2.NavDestination;
import app.util2.ResourceLoader;
import app.util2.TranslationResetListener;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.media.AudioAttributesCompat;

import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.ui.PanelCallback;
import app.ui.MenuCallback;

import fragments.FragmentHost;
import fragments.FragmentInfo;

import app.dispatch.ServiceHolder;
import app.dispatch.WindowHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import menu.ActionCallback;
import menu.MenuEntry;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuManager;
import menu.MenuPostRunnable;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeInfoPre26;
import accessibility.NodeInfoApi26;

import camera.CaptureController;
import camera.CaptureSession;
import camera.CaptureConfig;
import camera.CaptureStateUtil;

import control.CameraControl;

import webinternal.FeatureFlags;
import webinternal.JsReplyPeer;
import webinternal.JsReplyPeerFactory;

import services.ServiceRegistry;
import services.ServiceEntry;
import services.AppServiceKey;

import org.apache.thrift.protocol.TProtocol;

import discovery.EndpointDiscoveryService;

import org.apache.thrift.transport.TTransport;

import rpc.RemoteChecker;

import androidx.camera.core.Logger;

import app.proxy.ServerTransport;

import holder.TargetHolder;

/**
 * One class serves many callback roles. The kind code in type decides which role applies and what
 * target holds. Each method casts target to the type its role expects, so calling a method that
 * belongs to another kind throws ClassCastException.
 */
// Not app.util2.ResourceLoader: that interface lists WrappedServerTransport's members, none of which this class has.
public class ProxyTarget implements ActionCallback, MenuCallback, PanelCallback, androidx.camera.core.impl.utils.futures.FutureCallback, WebMessageListenerBoundaryInterface, RemoteChecker, analytics.AnalyticsBridge, TranslationResetListener, ModelLoaderFactory, com.bumptech.glide.load.data.DataRewinder, FragmentHost {
    /**
     * Kind code set by each constructor; the int constructor may replace the requested value with
     * 6, and afterwards only createResource and toString read it.
     */
    public int type;
    /**
     * Role-specific object. It is null for kind 25, for kind 5 when no ServiceEntry is found, and
     * for kind 27, whose constructor never assigns it.
     */
    public Object target;

    /**
     * Reports InputStream as the data type, matching openStream, which wraps each byte array in a
     * new ByteArrayInputStream.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * No state is held per load, so there is nothing to release.
     */
    @Override
    public final void cleanup() {
    }

    /**
     * Kind 19 builds a SessionBuilder from the session config and camera control stored in the
     * CaptureConfig target. Every other kind, including ones with unrelated targets, gets a new
     * SHA-256 digest wrapper on each call.
     */
    @Override
    public final Object createResource() {
        switch (type) {
            case 19:
                CaptureConfig captureConfig = (CaptureConfig) target;
                return new SessionBuilder((SessionConfig) captureConfig.sessionConfig, (CameraControl) captureConfig.cameraControl);
            default:
                try {
                    return new digest.DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // A missing SHA-256 provider is rethrown unchecked, because createResource
                    // declares no checked exceptions.
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Nothing ties obj to kind i, so the caller must pass the target type that the kind's methods
     * cast to.
     */
    public ProxyTarget(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Kind 11 starts with an AtomicBoolean set to false.
     */
    public ProxyTarget() {
        this.type = 11;
        this.target = new AtomicBoolean(false);
    }

    /**
     * Kind 5 keeps the value of the ServiceEntry that backPressCallback returns for the
     * ServiceEntry class, or null when it returns none.
     */
    public ProxyTarget(BackPressCallback backPressCallback) {
        this.type = 5;
        ServiceEntry serviceEntry = (ServiceEntry) backPressCallback.get(ServiceEntry.class);
        if (serviceEntry == null) {
            this.target = null;
        } else {
            this.target = serviceEntry.value;
        }
    }

    public ProxyTarget(TargetHolder targetHolder) {
        this.type = 7;
        this.target = targetHolder;
    }

    /**
     * Kind 27 only configures the given behavior and leaves target null.
     */
    public ProxyTarget(SwipeDismissBehavior swipeDismissBehavior) {
        this.type = 27;
        // A null behavior throws NullPointerException here, before any setter runs.
        swipeDismissBehavior.getClass();
        // Each distance is clamped to 0..1. The values 0.1 here and 0.6 on the next line are
        // already in range and pass through unchanged: max(0, 0.1) = 0.1, then min(0.1, 1) = 0.1.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Target must be a ByteBuffer. The same buffer is returned with its position reset to 0, so
     * the caller reads it from the start again; its limit is left unchanged.
     */
    @Override
    public final Object rewindAndGet() {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    /**
     * Status, progress and count notifications need no action in any kind.
     */
    @Override
    public void onStatusChanged(int i) {
    }

    @Override
    public final Object openStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public void onProgress(int i, float f) {
    }

    /**
     * Advertises string and array-buffer message support, matching the two payload types that
     * onPostMessage converts.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onCountChanged(int i) {
    }

    /**
     * No virtual nodes or actions are provided: both lookups return null, and onRequest reports
     * every action as unhandled.
     */
    public AccessibilityNodeInfoCompat getFeaturePanel(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat getPanel(int i) {
        return null;
    }

    public boolean onRequest(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Removes every callback and message posted with menuHolder as token, which is the token
     * scheduleOpen uses, so a pending open for that menu is dropped.
     */
    @Override
    public final void cancelPending(MenuBuilder menuHolder, MenuItem menuItem) {
        ((MenuManager) this.target).handler.removeCallbacksAndMessages(menuHolder);
    }

    /**
     * Reports the submenu item as not handled.
     */
    @Override
    public final boolean onSubMenuItem(MenuBuilder menuHolder, MenuItem menuItem) {
        return false;
    }

    /**
     * Kind 24 appends the FragmentInfo target to Object's identity string; other kinds return that
     * identity string alone.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 24:
                return super.toString() + "{fragment=" + ((FragmentInfo) this.target) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * The destination is ignored; each call returns a new DeepLinkHandler bound to this instance.
     */
    @Override
    public final DeepLinkEntry createHandler(NavDestination navDestination) {
        return new DeepLinkHandler(this);
    }

    /**
     * Builds the target itself for kinds 10, 13, 16 and 25. For example, new ProxyTarget(16) wraps
     * the main looper, and new ProxyTarget(3) ends up as kind 6.
     */
    public ProxyTarget(int i) {
        Object obj;
        this.type = i;
        if (i != 10) {
            if (i != 13) {
                if (i != 16) {
                    if (i == 25) {
                        obj = null;
                    } else {
                        // Every other kind takes the registered service under kind 6.
                        this.type = 6;
                        obj = (AppServiceKey) ServiceRegistry.instance.get(AppServiceKey.class);
                    }
                } else {
                    obj = LooperCompat.create(Looper.getMainLooper());
                }
            } else {
                int i2 = 0; // AudioAttributesCompat's static field read here is not public
                // Kind 13 picks its holder by platform level: API 26 and above get an
                // audio.ApiHolder, older releases a ServiceHolder, and both are constructed with
                // 13.
                int i3 = Build.VERSION.SDK_INT;
                if (i3 >= 26) {
                    obj = new audio.ApiHolder(13);
                } else {
                    obj = new ServiceHolder(13);
                }
            }
        } else {
            // Kind 10 chooses the node-info implementation for API 26 and above or for older
            // releases; either one receives this instance.
            if (Build.VERSION.SDK_INT >= 26) {
                obj = new NodeInfoApi26(this);
            } else {
                obj = new NodeInfoPre26(this);
            }
        }
        this.target = obj;
    }

    /**
     * Target must be the ContentResolver; each request gets a new local-URI stream fetcher.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * Clears the handler, finds menuHolder's index in entries and posts a runnable 200 ms later
     * that carries the following entry. With entries [A, B, C], a call for B passes C, a call for
     * C passes null, and a call for a menu not in the list posts nothing.
     */
    @Override
    public final void scheduleOpen(MenuBuilder menuHolder, MenuItem menuState) {
        MenuEntry menuEntry;
        Handler handler = ((MenuManager) this.target).handler;
        // A null token removes every pending callback and message on the handler, including ones
        // posted for other menus.
        handler.removeCallbacksAndMessages(null);
        int size = ((MenuManager) this.target).entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuHolder == ((MenuEntry) ((MenuManager) this.target).entries.get(i)).menuHolder) {
                break;
            } else {
                i++;
            }
        }
        // The post uses menuHolder as its token so that cancelPending can drop it, and the delay
        // is measured on the uptimeMillis clock that postAtTime expects.
        if (i != -1) {
            int i2 = i + 1;
            if (i2 < ((MenuManager) this.target).entries.size()) {
                menuEntry = (MenuEntry) ((MenuManager) this.target).entries.get(i2);
            } else {
                menuEntry = null;
            }
            ((MenuManager) this.target).handler.postAtTime(new MenuPostRunnable(this, menuEntry, menuState, menuHolder, 0), menuHolder, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Runs under the session lock. The controller is stopped on every failure, but the session is
     * logged and reset only when its state code is 3, 5 or 6 and the failure is not a
     * cancellation; for example, a CancellationException in state 3 stops the controller and skips
     * the reset.
     */
    @Override
    public final void onFailure(Throwable th) {
        synchronized (((CaptureSession) this.target).lock) {
            ((CaptureController) ((CaptureSession) this.target).stateHolder.controller).stop();
            int code = CaptureStateUtil.getCode(((CaptureSession) this.target).state);
            if ((code == 3 || code == 5 || code == 6) && !(th instanceof CancellationException)) {
                Logger.w("CaptureSession", "Opening session with fail ".concat(CaptureStateUtil.getName(((CaptureSession) this.target).state)), th);
                ((CaptureSession) this.target).reset();
            }
        }
    }

    /**
     * Wraps each raw InvocationHandler from the WebView boundary in a proxy for its interface,
     * converts the message and its ports into a PayloadHolder, and forwards it to the listener
     * target together with a reply peer.
     */
    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        webmessage.PayloadHolder payloadHolder;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) ServerTransport.createProxy(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        ServiceHolder[] servicePorts = new ServiceHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            servicePorts[i] = new ServiceHolder(ports[i]);
        }
        // With the payload feature, type 0 yields string data and type 1 array-buffer data; any
        // other type leaves payloadHolder null, so the listener is not called. Without the
        // feature, the legacy getData string is used.
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) ServerTransport.createProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    payloadHolder = null;
                } else {
                    payloadHolder = new webmessage.PayloadHolder(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), servicePorts);
                }
            } else {
                payloadHolder = new webmessage.PayloadHolder(webMessagePayloadBoundaryInterface.getAsString(), servicePorts);
            }
        } else {
            payloadHolder = new webmessage.PayloadHolder(webMessageBoundaryInterface.getData(), servicePorts);
        }
        if (payloadHolder != null) {
            // The reply proxy supplies the JsReplyPeer and is given a factory built from the same
            // proxy.
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) ServerTransport.createProxy(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ((webmessage.MessageListener) this.target).onPostMessage(webView, payloadHolder, uri, z, (JsReplyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new JsReplyPeerFactory(jsReplyProxyBoundaryInterface, 0)));
        }
    }

    /**
     * The result is ignored. The cast only checks the type, so null passes and any non-Void value
     * throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    /**
     * If the toolbar's overflow menu is still showing, the close is forwarded with feature id 108.
     * Otherwise the menu is reported as opened under 108, but only when the callback accepts
     * preparing panel 0.
     */
    @Override
    public final void onPanelClosed(MenuBuilder menuHolder) {
        if (((WindowHolder) this.target).window.toolbar.isOverflowMenuShowing()) {
            ((WindowHolder) this.target).callback.onPanelClosed(108, menuHolder);
        } else if (((WindowHolder) this.target).callback.onPreparePanel(0, null, menuHolder)) {
            ((WindowHolder) this.target).callback.onMenuOpened(108, menuHolder);
        }
    }

    /**
     * Handles one Thrift call: reads the request from thriftProtocol, runs it on the
     * EndpointDiscoveryService target, then writes and flushes a reply with the same seqid to
     * thriftProtocol2. Returns true once any reply is written, including an unknown-method error,
     * and false after a protocol error.
     */
    @Override
    public final boolean check(TProtocol thriftProtocol, TProtocol thriftProtocol2) throws IOException, TException {
        TMessage message = thriftProtocol.readMessageBegin();
        int i = message.seqid;
        boolean z = false;
        try {
            // Each branch consumes its arguments and the message end before calling the service,
            // so the input is already positioned at the next message when the reply is written.
            if (message.name.equals("addServiceFilter")) {
                AddServiceFilterArgs addServiceFilterArgs = new AddServiceFilterArgs();
                addServiceFilterArgs.read(thriftProtocol);
                thriftProtocol.readMessageEnd();
                ResultStruct resultStruct = new ResultStruct(6);
                ((EndpointDiscoveryService) this.target).addFilter(addServiceFilterArgs.filter, addServiceFilterArgs.callback);
                // Type byte 2 marks a Thrift REPLY, and the empty result struct serves as the void
                // response.
                thriftProtocol2.writeMessageBegin(new TMessage("addServiceFilter", (byte) 2, i));
                resultStruct.write(thriftProtocol2);
                thriftProtocol2.writeMessageEnd();
                thriftProtocol2.getTransport().flush();
            } else if (message.name.equals("removeServiceFilter")) {
                RemoveServiceFilterArgs removeServiceFilterArgs = new RemoveServiceFilterArgs();
                removeServiceFilterArgs.read(thriftProtocol);
                thriftProtocol.readMessageEnd();
                ResultStruct resultStruct2 = new ResultStruct(7);
                Object discoveryRef = this.target;
                HashMap hashMap = removeServiceFilterArgs.filter;
                CallbackInfo callbackInfo = removeServiceFilterArgs.callback;
                EndpointDiscoveryService endpointDiscoveryService = (EndpointDiscoveryService) discoveryRef;
                endpointDiscoveryService.getClass();
                // A null filter throws IllegalArgumentException. The TProtocolException handler
                // does not catch it, so it leaves check with no reply written.
                if (hashMap == null) {
                    throw new IllegalArgumentException("filter cannot be null.");
                }
                endpointDiscoveryService.removeCallback(new filter.ServiceFilter(hashMap), callbackInfo);
                thriftProtocol2.writeMessageBegin(new TMessage("removeServiceFilter", (byte) 2, i));
                resultStruct2.write(thriftProtocol2);
                thriftProtocol2.writeMessageEnd();
                thriftProtocol2.getTransport().flush();
            } else if (message.name.equals("refresh")) {
                RefreshArgs refreshArgs = new RefreshArgs();
                refreshArgs.read(thriftProtocol);
                thriftProtocol.readMessageEnd();
                // The success field is written only after refresh returns; if refresh throws,
                // nothing is written and the exception propagates.
                boolean[] zArr = new boolean[1];
                boolean refreshSearch = ((EndpointDiscoveryService) this.target).refresh(refreshArgs.filter, refreshArgs.callback);
                zArr[0] = true;
                thriftProtocol2.writeMessageBegin(new TMessage("refresh", (byte) 2, i));
                // The result struct is written by hand: the boolean under the field from
                // FieldIdConstants.boolFieldZero, then the stop marker.
                thriftProtocol2.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (zArr[0]) {
                    thriftProtocol2.writeFieldBegin(FieldIdConstants.boolFieldZero);
                    thriftProtocol2.writeBool(refreshSearch);
                    thriftProtocol2.writeFieldEnd();
                }
                thriftProtocol2.writeFieldStop();
                thriftProtocol2.writeStructEnd();
                thriftProtocol2.writeMessageEnd();
                thriftProtocol2.getTransport().flush();
            } else {
                // Type 12 is a Thrift struct, so the unread argument struct is skipped. The call
                // is then answered with an EXCEPTION message (type 3) carrying UNKNOWN_METHOD (1).
                TProtocolUtil.skip(thriftProtocol, (byte) 12);
                thriftProtocol.readMessageEnd();
                TApplicationException tApplicationException2 = new TApplicationException(1, "Invalid method name: '" + message.name + "'");
                thriftProtocol2.writeMessageBegin(new TMessage(message.name, (byte) 3, message.seqid));
                tApplicationException2.write(thriftProtocol2);
                thriftProtocol2.writeMessageEnd();
                thriftProtocol2.getTransport().flush();
            }
            z = true;
        } catch (TProtocolException e) {
            thriftProtocol.readMessageEnd();
            TApplicationException tApplicationException = new TApplicationException(7, e.getMessage());
            thriftProtocol2.writeMessageBegin(new TMessage(message.name, (byte) 3, i));
            tApplicationException.write(thriftProtocol2);
            thriftProtocol2.writeMessageEnd();
            thriftProtocol2.getTransport().flush();
        }
        return z;
    }
}
