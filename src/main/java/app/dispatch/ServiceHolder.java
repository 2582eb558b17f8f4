/*
 * Combines many unrelated callback, factory and service interfaces in one class. Each instance
 * serves only the ones that match the object in its target field, which a constructor picks and
 * tags with a kind. Constructors store an AtomicBoolean, a WebMessagePortBoundaryInterface proxy,
 * an InputContentInfoCompat, a view overlay, an ArrayDeque, an AudioAttributes.Builder, or any
 * object the caller passes. Most interface methods cast target to the one type they need, so
 * calling one on a holder built for another kind fails at that cast. The largest path is a Thrift
 * service processor: check hands both protocols to dispatchRpc, which reads one call, forwards its
 * arguments to a DeviceService2 in target and writes a reply carrying the caller's sequence id.
 * Other paths turn analytics events into Crashlytics breadcrumbs, route billing and media-menu
 * results, build Glide loaders and fetchers, and recycle pool entries.
 */
package app.dispatch;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import action.PendingAction;
import analytics.BreadcrumbRegistrar;
import app.device.CallbackInfo;
import app.device.ConnectionInfo;
import app.device.DataExporterArgs;
import app.device.DeviceFilterArgs;
import app.device.DeviceInfo;
import app.device.DeviceService2;
import app.device.DiscoverableArgs;
import app.device.FieldIdConstants;
import app.device.FieldMetadata;
import app.device.RegisterCallbackArgs;
import app.device.RegisterServiceArgs;
import app.device.ResultStruct;
import app.device.SearchAllArgs;
import app.device.SearchArgs;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import app.device.VerifyArgs;
import app.proxy.ServerTransport;
import androidx.core.provider.FontsContractCompat;
import breadcrumbs.BreadcrumbSink;
import breadcrumbs.CrashController;
import breadcrumbs.CrashCore;
import breadcrumbs.LogBreadcrumbTask;
import capture.CaptureConfig;
import util.CaptureErrors;
import capture.CaptureFormat;
import capture.CaptureSize;
import kotlin.jvm.internal.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.ui.ComponentBundle;
import common.Preconditions;
import targets.CaptureTarget;
import events.AnalyticsEventListener;
import androidx.fragment.app.Fragment;
import fragment.RetainShuffleHost;
import futures.FutureChain;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import lazy.LazyProvider;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import androidx.camera.core.Logger;
import androidx.appcompat.view.menu.MenuBuilder;
import pool.PoolEntry;
import popup.ActionState;
import org.apache.thrift.protocol.TProtocol;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import rpc.RemoteChecker;
import stub.RpcServiceStub;
import stub.TaskSource;
import style.ItemStyleReader;
import analytics.Analytics;
import viewsupport.ViewOverlayApi14;
import viewsupport.ViewOverlayApi18;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.WeakHashMap;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TProtocolException;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * Nothing ties an interface to a kind at compile time. Only toString (kind 25) and
 * build(MultiModelLoaderFactory) (kinds 20 and 22) branch on kind. Every other method trusts the
 * caller to have built a holder whose target fits, or ignores target altogether.
 */
public class ServiceHolder implements MenuBuilder.Callback, FutureCallback, RpcServiceStub, CallbackToFutureAdapter.Resolver,
        ItemStyleReader, RemoteChecker, ActivityResultCallback, LazyProvider, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory,
        RetainShuffleHost, AccessibilityViewCommand, BreadcrumbRegistrar, AnalyticsEventListener {
    /**
     * Set once by each constructor. The (Object, int), (View, int) and (int) constructors take it
     * from the caller. The boolean, InvocationHandler and Uri constructors fix it at 11, 15 and
     * 10.
     */
    public final int kind;
    // Backing object; its type depends on kind.
    public Object target;

    /**
     * Kind 11 wraps the flag in an AtomicBoolean, so it can be read and changed from several
     * threads without a lock.
     */
    public ServiceHolder(boolean isActive) {
        this.kind = 11;
        this.target = new java.util.concurrent.atomic.AtomicBoolean(isActive);
    }

    /**
     * Satisfies RemoteChecker by handing both protocols to dispatchRpc. It returns true when a
     * reply or an unknown-method error was written, and false after a protocol error while
     * decoding the call.
     */
    @Override
    public final boolean check(TProtocol inputProto, TProtocol outputProto) throws java.io.IOException, org.apache.thrift.TException {
        return dispatchRpc(inputProto, outputProto);
    }

    /**
     * Kind 15 keeps whatever ServerTransport.createProxy builds for
     * WebMessagePortBoundaryInterface from the given handler. The cast fails at construction if
     * that object does not implement the interface.
     */
    public ServiceHolder(InvocationHandler handler) {
        this.kind = 15;
        this.target = (WebMessagePortBoundaryInterface) ServerTransport.createProxy(WebMessagePortBoundaryInterface.class, handler);
    }

    /**
     * Overwrites target with the sink whatever kind the holder was built with, so onEvent's cast
     * holds afterwards. A second register replaces the first sink. Level 3 is Log.DEBUG, so the
     * confirmation line appears only when debug logging is on for that tag.
     */
    @Override
    public final void register(BreadcrumbSink analytics) {
        target = analytics;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    @Override
    public final void onEvent(Bundle params, String name) {
        // Events that arrive before register, or while target is null, are dropped without
        // logging.
        BreadcrumbSink analytics = (BreadcrumbSink) target;
        if (analytics == null) return;
        try {
            // Serializing can throw JSONException, for example for a non-finite double in the
            // bundle. The catch below turns that into a warning instead of passing it to the event
            // source.
            String breadcrumb = "$A$:" + toEventJson(params, name);
            CrashCore core = analytics.core;
            // The breadcrumb time is relative to the crash core's start. With startTime 1000 and a
            // clock reading of 6500, the task receives 5500 ms.
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashController controller = core.controller;
            LogBreadcrumbTask task = new LogBreadcrumbTask(controller, timestamp, breadcrumb);
            // The write runs on the controller's background worker, so onEvent returns without
            // waiting for the breadcrumb to be stored.
            controller.backgroundWorker.submit(task);
        } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
        }
    }

    /**
     * Builds an object holding the event name and a nested object with one entry per bundle key.
     * For example, name open and a bundle holding count=2 give
     * {"name":"open","parameters":{"count":2}}. A null bundle value makes JSONObject.put drop that
     * key, and a non-finite double throws JSONException to the caller. A null bundle fails at
     * keySet.
     */
    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) params.put(key, bundle.get(key));
        root.put("name", name);
        root.put("parameters", params);
        return root.toString();
    }

    /**
     * Kind 10 holds one committed input content item: its content URI, its ClipDescription and the
     * optional link URI, in the order InputContentInfoCompat expects.
     */
    public ServiceHolder(Uri source, ClipDescription description, Uri sink) {
        this.kind = 10;
        // API 25 and above use the framework content info; older releases use the compat wrapper.
        // InputContentInfoCompat makes that choice itself (the framework type is API 25's own).
        if (Build.VERSION.SDK_INT >= 25) this.target = new InputContentInfoCompat(source, description, sink);
        else this.target = new InputContentInfoCompat(source, description, sink);
    }

    /**
     * Success needs no action here; only the failure path logs and reports.
     */
    @Override
    public final void onSuccess(Object result) {}

    /**
     * The failure is logged under the ProcessingCaptureSession tag with its cause before target is
     * handed to CaptureErrors.report.
     */
    @Override
    public final void onFailure(Throwable t) {
        Logger.e("ProcessingCaptureSession", "open session failed ", t);
        CaptureErrors.report(target);
        throw null;
    }

    /**
     * Handles the result of the alternative-billing-only dialog shown by the proxy activity held
     * in target. It forwards the billing response code, logs any outcome that is not a full
     * success, and then finishes the activity.
     */
    @Override
    public final void onActivityResult(Object _result) {
        ActivityResult result = (ActivityResult) _result;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        // Dereferences the activity, so a null target fails here before any result is sent to the
        // receiver.
        activity.getClass();

        // The result intent may be null. In that case the extras forwarded below are null as well.
        Intent intent = result.getData();
        // The same response code feeds both the receiver and the success check below, so both see
        // one value.
        int billingResponseCode = zzb.zze(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = activity.c;
        // The receiver held in activity.c is optional; when it is absent, no code is sent
        // anywhere.
        if (resultReceiver != null) {
            resultReceiver.send(billingResponseCode, intent == null ? null : intent.getExtras());
        }

        // -1 is Activity.RESULT_OK and 0 is the billing OK code. A mismatch in either one triggers
        // the log. For example, resultCode -1 with responseCode 3 still logs.
        int dialogResult = result.getResultCode();
        if (dialogResult != -1 || billingResponseCode != 0) {
            StringBuilder message = new StringBuilder("Alternative billing only dialog finished with resultCode ");
            message.append(dialogResult);
            message.append(" and billing's responseCode: ");
            message.append(billingResponseCode);
            zzb.zzk("ProxyBillingActivityV2", message.toString());
        }

        // Finishing is unconditional, so the proxy activity closes whether the dialog succeeded or
        // not.
        activity.finish();
    }

    @Override
    public final String toString() {
        // Only kind 25 adds detail, naming the held fragment. Every other kind falls back to
        // Object's class-and-hash form.
        switch (this.kind) {
            case 25:
                return super.toString() + "{fragment=" + ((Fragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final TaskSource getSource() {
        // Returns target with only a cast as its check, so a holder whose target is not a
        // TaskSource fails here.
        return (TaskSource) this.target;
    }

    /**
     * Stores any object under the caller's kind. The caller must pair them so that later casts
     * succeed, for example kind 20 with an AssetManager before build(MultiModelLoaderFactory) is
     * used.
     */
    public ServiceHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles the popup menu for one media file. Target is an ActionState whose pending action
     * carries the fragment as receiver and the File as argument. With no pending action it returns
     * false, so the menu click counts as unhandled. With an action present it returns true for
     * every item, even one matching neither id.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        if ((PendingAction) ((ActionState) target).pendingAction != null) {
            PendingAction pendingAction = (PendingAction) ((ActionState) target).pendingAction;
            final MainVideosFragment fragment = (MainVideosFragment) pendingAction.receiver;
            final File file = (File) pendingAction.argument;
            int i = MainVideosFragment.INITIAL_COUNT;
            // Both checks throw NullPointerException when the captured fragment or file is null,
            // before any analytics event is logged.
            Intrinsics.checkNotNull(fragment, "this$0");
            Intrinsics.checkNotNull(file, "$file");
            int itemId = menuItem.getItemId();
            // Each branch logs its analytics event first, so the click is recorded even if opening
            // the file fails afterwards.
            if (itemId == R.id.preview) {
                Analytics.logEvent("media_list_option_preview_clk");
                // castRequested is set before onMediaClicked runs, so the fragment already sees
                // the new value during that call.
                fragment.castRequested = true;
                fragment.onMediaClicked(file);
            } else if (itemId == R.id.cast) {
                Analytics.logEvent("media_list_option_cast_clk");
                // Casting is allowed for premium users, or when more than one second of streaming
                // time remains. A missing STREAMING_TIME_LEFT counts as 15 minutes, 900000 ms. For
                // example, a non-premium user with 800 ms left gets the add-time dialog.
                if (fragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) || fragment.getAppPrefs().getLong("STREAMING_TIME_LEFT", 15 * 60 * 1000) > 1000) {
                    fragment.castRequested = false;
                    fragment.onMediaClicked(file);
                } else fragment.showAddTimeDialog(); // the base fragment's add-time dialog
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getWeight(Object item) {
        // Reads the weight straight from the FontInfo passed in. Target is not used, so any holder
        // can act as the style reader.
        return ((FontsContractCompat.FontInfo) item).getWeight();
    }

    /**
     * Kind 14 uses the view's own platform overlay. Every other kind wraps the view in an overlay
     * object chosen by API level.
     */
    public ServiceHolder(View target, int kind) {
        this.kind = kind;
        if (kind != 14) {
            // From API 30, the ViewOverlayApi18 wrapper is used and its view field is assigned
            // after construction. Older releases get ViewOverlayApi14.
            if (Build.VERSION.SDK_INT >= 30) {
                ViewOverlayApi18 overlay = new ViewOverlayApi18(target);
                overlay.view = target;
                this.target = overlay;
            } else this.target = new ViewOverlayApi14(target);
        } else this.target = target.getOverlay();
    }

    @Override
    public final boolean isItalic(Object item) {
        // Like getWeight, this reads the font entry directly and never touches target.
        return ((FontsContractCompat.FontInfo) item).isItalic();
    }

    /**
     * Accessibility dismiss action. If the behaviour in target allows dismissing this view, the
     * view moves one full width sideways and becomes fully transparent, and the action counts as
     * handled. Otherwise nothing changes and false is returned.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        if (((SwipeDismissBehavior) this.target).canSwipeDismissView(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDirectionOf((SwipeDismissBehavior) this.target); // the field is package-private
            // Direction 0 (start to end) in RTL and direction 1 (end to start) in LTR both move
            // the view left, so the offset is negative. Every other case, including direction 2,
            // moves it right. For example, width 300, LTR and direction 1 give -300; direction 2
            // gives +300.
            view.offsetLeftAndRight((direction == 0 && isRtl) || (direction == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) this.target).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri source) {
        // Builds local URI fetchers for the UriLoader made in build(MultiModelLoaderFactory). The
        // URI is read through target, which must therefore be a ContentResolver.
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) this.target, source);
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager source, String mime) {
        // Target is ignored here. The AssetManager comes from the AssetUriLoader that calls back
        // into this factory, and the string is passed on unchanged as the fetcher's asset path.
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(source, mime);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        // Glide factory entry point. Kind 20 makes an AssetUriLoader over the AssetManager, which
        // calls back into buildFetcher. Kind 22 makes a ResourceLoader over Resources, which
        // passes resolved resource URIs to the Uri-to-AssetFileDescriptor loader registered in the
        // multi-factory. Any other kind makes a UriLoader that calls back into build(Uri).
        switch (this.kind) {
            case 20:
                return new AssetUriLoader((AssetManager) this.target, this);
            case 22:
                return new ResourceLoader((Resources) this.target, factory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Kind 24 starts an empty ArrayDeque, the Queue that recycleEntry expects, and it grows on
     * demand despite the initial capacity of 0. Kind 29 leaves target null. Every other kind
     * starts a fresh AudioAttributes.Builder.
     */
    public ServiceHolder(int kind) {
        this.kind = kind;
        if (this.kind != 24) {
            if (this.kind != 29) {
                this.target = new android.media.AudioAttributes.Builder();
                return;
            }
            return;
        }
        this.target = new ArrayDeque(0);
    }

    /** The behaviour's swipe direction, read reflectively; 2 (any direction, its default) if unreadable. */
    private static int swipeDirectionOf(SwipeDismissBehavior behavior) {
        try {
            // getDeclaredField only finds fields declared on SwipeDismissBehavior itself, so the
            // lookup does not depend on the runtime subclass of the behaviour.
            java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            // The field is not public. Without this call getInt throws IllegalAccessException, and
            // the catch below would then return 2.
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            return 2;
        }
    }

    /**
     * Accepts only base64 image data URLs. The text must start with data:image and contain a
     * comma, and the part before the first comma must end with ;base64. For example, a header of
     * data:image/png;base64 passes, while data:image/png fails the third check. A null argument
     * throws NullPointerException at the first check.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) throw new IllegalArgumentException("Not a valid image data URL.");
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) throw new IllegalArgumentException("Missing comma in data URL.");
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) throw new IllegalArgumentException("Not a base64 image data URL.");
        // The text after the first comma is decoded with Base64 DEFAULT flags. Malformed base64
        // makes Base64.decode throw IllegalArgumentException, the same type the header checks use.
        byte[] decodedBytes = Base64.decode(dataUrl.substring(commaIndex + 1), 0);
        return new ByteArrayInputStream(decodedBytes);
    }

    @Override
    public final Object get() {
        // Builds a new CaptureConfig on every call instead of caching one, so later changes to the
        // bundle's slots show up in the next result.
        ComponentBundle bundle = (ComponentBundle) target;
        // Kind 3 bundles keep the four targets in slots B-E, format in F, size in G and the pool in H.
        return new CaptureConfig((CaptureTarget) bundle.slotB, (CaptureTarget) bundle.slotC,
                (CaptureTarget) bundle.slotD, (CaptureTarget) bundle.slotE, (CaptureFormat) bundle.slotF,
                (CaptureSize) bundle.slotG, bundle.slotH);
    }

    /**
     * Returns an entry to the pool queue in target. Key and value are cleared first, so a pooled
     * entry keeps neither object reachable. The lock on this holder orders concurrent offers,
     * because ArrayDeque has no locking of its own.
     */
    public final synchronized void recycleEntry(PoolEntry entry) {
        entry.key = null;
        entry.value = null;
        ((Queue) this.target).offer(entry);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Rejects a second attach, so each FutureChain has at most one completer and is completed
        // from one place.
        Preconditions.checkState("The result can only set once!", ((FutureChain) target).completer == null);
        ((FutureChain) target).completer = completer;
        // CallbackToFutureAdapter uses this returned object as a debug tag for the future it
        // builds.
        return "FutureChain[" + target + "]";
    }

    /**
     * Reads one call from the input protocol, runs the matching service method and writes the reply.
     */
    public final boolean dispatchRpc(TProtocol inputProto, TProtocol outputProto) throws java.io.IOException, org.apache.thrift.TException {
        // The message header supplies the method name and sequence id. The name selects a branch
        // below, and each reply echoes the id so the client can match it to its call.
        TMessage msg = inputProto.readMessageBegin();
        // Only TProtocolException is caught. Any other exception, including one thrown by the
        // service, leaves the method without writing a reply.
        try {
            String methodName = msg.name;
            int seqId = msg.seqid;
            // The registerService argument struct reads its own fields, and mergeSession receives
            // both. Replies use message type 2, REPLY. The result struct carries the returned
            // ServiceInfo only when it is non-null; a null return produces an empty struct closed
            // by writeFieldStop.
            if (methodName.equals("registerService")) {
                RegisterServiceArgs args = new RegisterServiceArgs();
                args.read(inputProto);
                // Every branch consumes the message end after reading the arguments and before
                // calling the service. This leaves the input positioned at the next message even
                // if the reply fails.
                inputProto.readMessageEnd();
                ServiceInfo result = ((DeviceService2) this.target).mergeSession(args.firstArg, args.secondArg);
                outputProto.writeMessageBegin(new TMessage("registerService", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldMetadata.STRUCT_FIELD_0_ALT);
                    result.write(outputProto);
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                // Flushing pushes the buffered reply onto the transport. Without it, a buffering
                // transport could hold the reply back from the client.
                outputProto.getTransport().flush();
                return true;
            }
            // deregisterService parses its argument inline. Fields are read until STOP (type 0),
            // field 1 is accepted only as a struct (type 12), and any other id or a mismatched
            // type is skipped whole. If field 1 never arrives, removeSession receives null.
            if (methodName.equals("deregisterService")) {
                ServiceInfo s;
                inputProto.readStructBegin();
                s = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    // The STOP marker carries no id or payload, so the struct end is read right
                    // away and the loop exits.
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    s = new ServiceInfo();
                                    s.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        // readFieldEnd runs after both a read and a skip, keeping field framing
                        // balanced whichever branch was taken.
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                // Calls with no return value write a ResultStruct as the reply body. It is built
                // before the service call, but a service exception still prevents anything from
                // being written.
                ResultStruct result = new ResultStruct(14);
                ((DeviceService2) this.target).removeSession(s);
                outputProto.writeMessageBegin(new TMessage("deregisterService", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("registerCallback")) {
                RegisterCallbackArgs args = new RegisterCallbackArgs();
                args.read(inputProto);
                inputProto.readMessageEnd();
                CallbackInfo result = ((DeviceService2) this.target).createDevice(args.firstArg, args.secondArg, args.thirdArg, args.fourthArg, args.fifthArg);
                outputProto.writeMessageBegin(new TMessage("registerCallback", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldMetadata.STRUCT_FIELD_0);
                    result.write(outputProto);
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            }
            else if (methodName.equals("deregisterCallback")) {
                CallbackInfo callback;
                inputProto.readStructBegin();
                callback = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    callback = new CallbackInfo();
                                    callback.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(12);
                ((DeviceService2) this.target).updateDevice(callback);
                outputProto.writeMessageBegin(new TMessage("deregisterCallback", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getLocalRegisteredServices")) {
                ResultStruct args = new ResultStruct(18);
                args.read(inputProto);
                inputProto.readMessageEnd();
                List<ServiceInfo> result = ((DeviceService2) this.target).getSessionNames();
                outputProto.writeMessageBegin(new TMessage("getLocalRegisteredServices", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldMetadata.LIST_FIELD_0_THIRD);
                    // The list header gives element type 12 (struct) and the count up front. The
                    // loop must write exactly that many elements, because the reader trusts the
                    // count. An empty result still writes a header with size 0.
                    outputProto.writeListBegin(new TList((byte) 12, result.size()));
                    Iterator<ServiceInfo> it = result.iterator();
                    while (it.hasNext()) {
                        ServiceInfo iter = (ServiceInfo) it.next();
                        iter.write(outputProto);
                    }
                    outputProto.writeListEnd();
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("search")) {
                SearchArgs args = new SearchArgs();
                args.read(inputProto);
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(22);
                ((DeviceService2) this.target).removeSessionItems(args.firstArg, args.secondArg);
                outputProto.writeMessageBegin(new TMessage("search", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("searchAll")) {
                SearchAllArgs args = new SearchAllArgs();
                args.read(inputProto);
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(21);
                ((DeviceService2) this.target).updateSessionItems(args.firstArg, args.secondArg, args.thirdArg);
                outputProto.writeMessageBegin(new TMessage("searchAll", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("cancelSearch")) {
                ArrayList<String> list;
                inputProto.readStructBegin();
                list = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 15) {
                                    TList list2 = inputProto.readListBegin();
                                    // The ArrayList is presized from the header count. For
                                    // example, a count of 3 reads exactly three strings, in wire
                                    // order.
                                    list = new ArrayList<>(list2.size);
                                    for (int i2 = 0; i2 < list2.size; i2++) {
                                        list.add(inputProto.readString());
                                    }
                                    inputProto.readListEnd();
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(9);
                ((DeviceService2) this.target).addDevices(list);
                outputProto.writeMessageBegin(new TMessage("cancelSearch", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("addRegistrarListener")) {
                CallbackInfo session;
                inputProto.readStructBegin();
                session = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    session = new CallbackInfo();
                                    session.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(8);
                ((DeviceService2) this.target).removeDevice(session);
                outputProto.writeMessageBegin(new TMessage("addRegistrarListener", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("removeRegistrarListener")) {
                CallbackInfo session;
                inputProto.readStructBegin();
                session = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    session = new CallbackInfo();
                                    session.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(20);
                ((DeviceService2) this.target).registerDevice(session);
                outputProto.writeMessageBegin(new TMessage("removeRegistrarListener", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getKnownDevices")) {
                DeviceFilterArgs dfilter;
                inputProto.readStructBegin();
                dfilter = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    dfilter = new DeviceFilterArgs();
                                    dfilter.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                List<DeviceInfo> result = ((DeviceService2) this.target).findDevices(dfilter);
                outputProto.writeMessageBegin(new TMessage("getKnownDevices", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldMetadata.LIST_FIELD_0_SECOND);
                    outputProto.writeListBegin(new TList((byte) 12, result.size()));
                    Iterator<DeviceInfo> it = result.iterator();
                    while (it.hasNext()) {
                        DeviceInfo iter = (DeviceInfo) it.next();
                        iter.write(outputProto);
                    }
                    outputProto.writeListEnd();
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("verifyConnectivity")) {
                VerifyArgs args = new VerifyArgs();
                args.read(inputProto);
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(24);
                ((DeviceService2) this.target).deleteItems(args.firstArg);
                outputProto.writeMessageBegin(new TMessage("verifyConnectivity", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getFilteredServices")) {
                DeviceFilterArgs dfilter;
                inputProto.readStructBegin();
                dfilter = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    dfilter = new DeviceFilterArgs();
                                    dfilter.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                List<ServiceInfo> result = ((DeviceService2) this.target).searchDevices(dfilter);
                outputProto.writeMessageBegin(new TMessage("getFilteredServices", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldMetadata.LIST_FIELD_0_ALT);
                    outputProto.writeListBegin(new TList((byte) 12, result.size()));
                    Iterator<ServiceInfo> it = result.iterator();
                    while (it.hasNext()) {
                        ServiceInfo iter = (ServiceInfo) it.next();
                        iter.write(outputProto);
                    }
                    outputProto.writeListEnd();
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getAllServices")) {
                ResultStruct args = new ResultStruct(15);
                args.read(inputProto);
                inputProto.readMessageEnd();
                List<ServiceSummary> result = ((DeviceService2) this.target).getDeviceIds();
                outputProto.writeMessageBegin(new TMessage("getAllServices", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldIdConstants.ALL_SERVICES_FIELD);
                    outputProto.writeListBegin(new TList((byte) 12, result.size()));
                    Iterator<ServiceSummary> it = result.iterator();
                    while (it.hasNext()) {
                        ServiceSummary iter = (ServiceSummary) it.next();
                        iter.write(outputProto);
                    }
                    outputProto.writeListEnd();
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getServicesByDevice")) {
                DeviceInfo dev;
                inputProto.readStructBegin();
                dev = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    dev = new DeviceInfo();
                                    dev.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                List<ServiceInfo> result = ((DeviceService2) this.target).getDevicesFor(dev);
                outputProto.writeMessageBegin(new TMessage("getServicesByDevice", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldMetadata.LIST_FIELD_0_FOURTH);
                    outputProto.writeListBegin(new TList((byte) 12, result.size()));
                    Iterator<ServiceInfo> it = result.iterator();
                    while (it.hasNext()) {
                        ServiceInfo iter = (ServiceInfo) it.next();
                        iter.write(outputProto);
                    }
                    outputProto.writeListEnd();
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getDevice")) {
                String deviceId;
                inputProto.readStructBegin();
                deviceId = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 11) {
                                    deviceId = inputProto.readString();
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                DeviceInfo result = ((DeviceService2) this.target).getDevice(deviceId);
                outputProto.writeMessageBegin(new TMessage("getDevice", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldIdConstants.DEVICE_FIELD);
                    result.write(outputProto);
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getDevicesAndAllExplorerRoutes")) {
                ResultStruct args = new ResultStruct(17);
                args.read(inputProto);
                inputProto.readMessageEnd();
                List<ServiceSummary> result = ((DeviceService2) this.target).getDeviceNames();
                outputProto.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldMetadata.LIST_FIELD_0);
                    outputProto.writeListBegin(new TList((byte) 12, result.size()));
                    Iterator<ServiceSummary> it = result.iterator();
                    while (it.hasNext()) {
                        ServiceSummary iter = (ServiceSummary) it.next();
                        iter.write(outputProto);
                    }
                    outputProto.writeListEnd();
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getConnectionInfo")) {
                inputProto.readStructBegin();
                String deviceId = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 11) {
                                    deviceId = inputProto.readString();
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ConnectionInfo result = ((DeviceService2) this.target).findSession(deviceId);
                outputProto.writeMessageBegin(new TMessage("getConnectionInfo", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldIdConstants.CONNECTION_INFO_FIELD);
                    result.write(outputProto);
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getConnectionInfo2")) {
                inputProto.readStructBegin();
                String deviceId = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 11) {
                                    deviceId = inputProto.readString();
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ConnectionInfo result = ((DeviceService2) this.target).getSession(deviceId);
                outputProto.writeMessageBegin(new TMessage("getConnectionInfo2", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldIdConstants.CONNECTION_INFO2_FIELD);
                    result.write(outputProto);
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("clearDiscoveredCache")) {
                ResultStruct args = new ResultStruct(10);
                args.read(inputProto);
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(11);
                ((DeviceService2) this.target).clear();
                outputProto.writeMessageBegin(new TMessage("clearDiscoveredCache", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getAvailableExplorers")) {
                ResultStruct args = new ResultStruct(16);
                args.read(inputProto);
                inputProto.readMessageEnd();
                List<String> result = ((DeviceService2) this.target).getSessionIds();
                outputProto.writeMessageBegin(new TMessage("getAvailableExplorers", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldIdConstants.EXPLORERS_FIELD);
                    outputProto.writeListBegin(new TList((byte) 11, result.size()));
                    Iterator<String> it = result.iterator();
                    while (it.hasNext()) {
                        outputProto.writeString(it.next());
                    }
                    outputProto.writeListEnd();
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("setDiscoverable")) {
                DiscoverableArgs args = new DiscoverableArgs();
                args.read(inputProto);
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(23);
                ((DeviceService2) this.target).setItems(args.secondArg, args.thirdArg, args.discoverable);
                outputProto.writeMessageBegin(new TMessage("setDiscoverable", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("registerDataExporter")) {
                DataExporterArgs args = new DataExporterArgs();
                args.read(inputProto);
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(19);
                ((DeviceService2) this.target).insertSessionItems(args.firstArg, args.secondArg);
                outputProto.writeMessageBegin(new TMessage("registerDataExporter", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("deregisterDataExporter")) {
                ServiceInfo s;
                inputProto.readStructBegin();
                s = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 12) {
                                    s = new ServiceInfo();
                                    s.read(inputProto);
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(13);
                ((DeviceService2) this.target).addSession(s);
                outputProto.writeMessageBegin(new TMessage("deregisterDataExporter", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("whisperlinkConsumerInit")) {
                inputProto.readStructBegin();
                String deviceId = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 11) {
                                    deviceId = inputProto.readString();
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                ResultStruct result = new ResultStruct(25);
                ((DeviceService2) this.target).removeDeviceById(deviceId);
                outputProto.writeMessageBegin(new TMessage("whisperlinkConsumerInit", (byte) 2, seqId));
                result.write(outputProto);
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            } else if (methodName.equals("getAppId")) {
                inputProto.readStructBegin();
                String key = null;
                while (true) {
                    TField field = inputProto.readFieldBegin();
                    if (field.type == 0) {
                        inputProto.readStructEnd();
                        break;
                    } else {
                        int fid = field.id;
                        switch (fid) {
                            case 1:
                                if (field.type == 11) {
                                    key = inputProto.readString();
                                } else {
                                    TProtocolUtil.skip(inputProto, field.type);
                                }
                                break;
                            default:
                                TProtocolUtil.skip(inputProto, field.type);
                        }
                        inputProto.readFieldEnd();
                    }
                }
                inputProto.readMessageEnd();
                String result = ((DeviceService2) this.target).getSetting(key);
                outputProto.writeMessageBegin(new TMessage("getAppId", (byte) 2, seqId));
                outputProto.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
                if (result != null) {
                    outputProto.writeFieldBegin(FieldIdConstants.APP_ID_FIELD);
                    outputProto.writeString(result);
                    outputProto.writeFieldEnd();
                }
                outputProto.writeFieldStop();
                outputProto.writeStructEnd();
                outputProto.writeMessageEnd();
                outputProto.getTransport().flush();
                return true;
            }
            // For an unknown name, the whole argument struct is skipped so the input stays aligned
            // for the next message. An EXCEPTION message (type 3) then carries a
            // TApplicationException of type 1, UNKNOWN_METHOD. The method still returns true,
            // because a complete reply was sent.
            TProtocolUtil.skip(inputProto, (byte) 12);
            inputProto.readMessageEnd();
            TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
            outputProto.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
            x.write(outputProto);
            outputProto.writeMessageEnd();
            outputProto.getTransport().flush();
            return true;
        } catch (TProtocolException e2) {
            // On a decoding error, the message end is still consumed. A TApplicationException of
            // type 7, PROTOCOL_ERROR, goes back with the parser's text under the original name and
            // id, and false tells the caller of check that this call failed.
            inputProto.readMessageEnd();
            TApplicationException x2 = new TApplicationException(7, e2.getMessage());
            outputProto.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
            x2.write(outputProto);
            outputProto.writeMessageEnd();
            outputProto.getTransport().flush();
            return false;
        }
    }
}
