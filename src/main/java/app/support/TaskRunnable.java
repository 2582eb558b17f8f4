/*
 * Runs one of many unrelated deferred actions. The action is chosen by the type code and uses up
 * to three untyped operands. Each case casts receiver, firstArg and secondArg to the types it
 * needs, so a task built with the wrong objects fails with ClassCastException only when it runs.
 * Many cases just pass the operands on to a method. Others register capture callbacks, swap
 * live-data observers, give a surface request to a SurfaceView preview, start emoji font loading,
 * chain a Task, wrap performance metrics for dispatch, or show an interstitial ad. Types 14 and
 * 15, and any code without its own case, run the default interstitial branch.
 */
package app.support;

import config.AdConfigValues;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.ui.handlers.AdDisplayCallback;
import collection.ElementMap;

import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager;
import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManagerError;
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

import compat.SessionCallbackCompat;
import compat.SessionStateCallback;
import config.ConfigContainer;
import core.CaptureCallback;
import androidx.lifecycle.Observer;
import emoji.FontLoader;
import kotlin.ResultKt;
import events.ResultCallback;
import fonts.EmojiConfig;
import fonts.FontMetadataLoader;
import fonts.LoaderCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import helpers.FontProviders;
import helpers.LoadCallback;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import listeners.SurfaceReleaseListener;
import logging.DebugLog;
import metrics.AppState;
import metrics.PerfMetricBuilder;
import model.AdPayload;
import network.NetworkAddressUtils;

import org.json.JSONObject;

import preview.SurfaceRequestCallback;
import preview.SurfaceViewPreview;

import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

import session.SessionInfo;
import surface.SurfaceRequest;
import taskutil.TaskContinuation;
import taskutil.TaskUtils;
import transport.MetricTransport;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The type comes last here, unlike the field order. A slot a case never reads, such as
     * secondArg for type 3, is never cast.
     */
    public TaskRunnable(Object receiver, Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                WhisperLinkTransport transport = (WhisperLinkTransport) receiver;
                Executor callbackExecutor = (Executor) firstArg;
                CaptureCallback captureCallback = (CaptureCallback) secondArg;
                // The callback goes into the set and is paired with its executor in the map.
                // Registering the same callback again keeps one set entry and replaces its
                // executor in the map.
                CaptureCallbackSet callbackSet = transport.captureCallbacks;
                ((Set) callbackSet.callbacks).add(captureCallback);
                ((Map) callbackSet.callbackExecutors).put(captureCallback, callbackExecutor);
                break;
            }
            // Passes the surface-prepared notification to the compat helper, using the callback
            // that the receiver wraps.
            case 1:
                SessionCallbackCompat.onSurfacePrepared(
                        ((SessionStateCallback) receiver).callback,
                        (CameraCaptureSession) firstArg,
                        (Surface) secondArg
                );
                break;
            case 2: {
                android.support.v4.media.session.n_2 holder = (android.support.v4.media.session.n_2) receiver;
                Observer previousObserver = (Observer) firstArg;
                Observer nextObserver = (Observer) secondArg;
                // A null previous observer means there is nothing to remove. The next observer is
                // always added with observeForever, so it stays registered whatever the lifecycle
                // until it is removed.
                if (previousObserver != null) {
                    ((MutableLiveData) holder.b).removeObserver(previousObserver);
                }
                ((MutableLiveData) holder.b).observeForever(nextObserver);
                break;
            }
            case 3: {
                android.support.v4.media.session.n_2 holder = (android.support.v4.media.session.n_2) receiver;
                Completer completer = (Completer) firstArg;
                // A failed result is rethrown and the completer receives the exception; a
                // successful result is set on the completer as its value.
                try {
                    ResultKt.throwOnFailure(holder.c);
                    // Any exception thrown here goes to the completer.
                    completer.set(holder.c);
                } catch (Exception e) {
                    completer.setException(e);
                }
                break;
            }
            case 4: {
                SurfaceViewPreview preview = (SurfaceViewPreview) receiver;
                SurfaceRequest surfaceRequest = (SurfaceRequest) firstArg;
                SurfaceReleaseListener releaseListener = (SurfaceReleaseListener) secondArg;
                SurfaceRequestCallback requestCallback = preview.requestCallback;
                // The callback's cancelPreviousRequest runs before the new request is looked at.
                requestCallback.cancelPreviousRequest();
                // When the callback was invalidated, the flag is cleared and the new request is
                // refused. The requester is told no surface will come, and its cancellation
                // completer gets null.
                if (requestCallback.invalidated) {
                    requestCallback.invalidated = false;
                    surfaceRequest.willNotProvideSurface();
                    surfaceRequest.cancellationCompleter.set(null);
                } else {
                    // The request, its release listener and its resolution are stored, and
                    // surfaceProvided is reset, so tryToComplete works on the new request.
                    requestCallback.surfaceRequest = surfaceRequest;
                    requestCallback.releaseListener = releaseListener;
                    Size resolution = surfaceRequest.resolution;
                    requestCallback.targetSize = resolution;
                    requestCallback.surfaceProvided = false;
                    // Completion is tried right away. If it returns false, the SurfaceView's
                    // holder is given a fixed size equal to the requested resolution, for example
                    // 1280x720, and the request waits for a new surface.
                    if (!requestCallback.tryToComplete()) {
                        DebugLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        requestCallback.preview.surfaceView.getHolder()
                                .setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                break;
            }
            case 5: {
                FontLoader fontLoader = (FontLoader) receiver;
                LoadCallback loadCallback = (LoadCallback) firstArg;
                ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) secondArg;
                try {
                    EmojiConfig emojiConfig = FontProviders.createConfig(fontLoader.context);
                    // A device with no font provider gets null. The exception thrown here is
                    // caught below like any other load failure.
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) emojiConfig.loader;
                    // The executor is stored on the loader under the loader's own lock before load
                    // starts.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = loadExecutor;
                    }
                    emojiConfig.loader.load(new LoaderCallback(loadCallback, loadExecutor));
                } catch (Throwable e) {
                    loadCallback.onFailed(e);
                    loadExecutor.shutdown();
                }
                break;
            }
            // Ends the pending transition of the child view in the group before the call on
            // secondArg.
            case 6:
                ((ViewGroup) receiver).endViewTransition((View) firstArg);
                ((androidx.fragment.app.f_2) secondArg).c.a.c((androidx.fragment.app.f_2) secondArg);
                break;
            case 7: {
                androidx.fragment.app.p_2 transitionInfo = (androidx.fragment.app.p_2) secondArg;
                Fragment inFragment = ((androidx.fragment.app.F0_2) receiver).c;
                Fragment outFragment = ((androidx.fragment.app.F0_2) firstArg).c;
                boolean isPop = transitionInfo.o;
                ElementMap namedViews = transitionInfo.n;
                androidx.fragment.app.w0_2 fragmentTransition = androidx.fragment.app.r0_2.a;
                // Fragment.getEnterTransitionCallback() is package-private in androidx.fragment
                // 1.3.6, so its (unused) value can't be fetched from here.
                Fragment transitionSource = isPop ? outFragment : inFragment;
                break;
            }
            case 8:
                androidx.fragment.app.y0_2.g((Rect) secondArg, (View) firstArg);
                break;
            case 9:
                // Cases 9 to 12 pass the three operands unchanged, in order, to static helpers of
                // the receiver's class.
                ConnectionManager.k(((ConnectionManager) receiver), (JSONObject) firstArg, (JSONObject) secondArg);
                break;
            case 10:
                ConnectionManager.i((ConnectionManager) receiver, (ConnectionManagerError) firstArg, (String) secondArg);
                break;
            case 11:
                CameraService.a((CameraService) receiver, (String) firstArg, (Intent) secondArg);
                break;
            case 12:
                MirroringService.b((MirroringService) receiver, (String) firstArg, (Intent) secondArg);
                break;
            case 13:
                // The callable runs on the current thread and must return a Task. The continuation
                // is registered on the given executor and holds completionSource. An exception
                // from call, or a result that fails the Task cast, goes to completionSource
                // instead.
                Callable callable = (Callable) receiver;
                Executor executor = (Executor) firstArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) secondArg;
                ExecutorService executorService = TaskUtils.executor;
                try {
                    ((Task) callable.call())
                            .continueWith(
                                    executor, new TaskContinuation(2, completionSource));
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                break;
            case 16:
                // Passes the context and session info to the SessionManager's static helper with
                // the receiver.
                SessionManager.b((SessionManager) receiver, (Context) firstArg, (SessionInfo) secondArg);
                break;
            case 17: {
                MetricTransport transport = (MetricTransport) receiver;
                // Cases 17 to 19 differ only in which metric is set. Each builds a new builder,
                // sets the single metric from firstArg, and dispatches it with the app state from
                // secondArg.
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.setGaugeMetric((GaugeMetric) firstArg);
                transport.dispatch(builder, (AppState) secondArg);
                break;
            }
            case 18: {
                MetricTransport transport = (MetricTransport) receiver;
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.setTraceMetric((TraceMetric) firstArg);
                transport.dispatch(builder, (AppState) secondArg);
                break;
            }
            case 19: {
                MetricTransport transport = (MetricTransport) receiver;
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.setNetworkRequestMetric((NetworkRequestMetric) firstArg);
                transport.dispatch(builder, (AppState) secondArg);
                break;
            }
            // Calls the consumer with firstArg as the String and secondArg as the ConfigContainer.
            case 20:
                ((BiConsumer) receiver).accept((String) firstArg, (ConfigContainer) secondArg);
                break;
            case 21:
                // Cases 21 to 27 pass the operands unchanged to static library helpers. In case 24
                // all three operands are files. In case 27 the receiver is a String and comes
                // first.
                com.vungle.ads.internal.downloader.l_2.a((com.vungle.ads.internal.downloader.l_2) receiver,
                        (com.vungle.ads.internal.downloader.n_2) firstArg,
                        (com.vungle.ads.internal.downloader.i_2) secondArg);
                break;
            case 22:
                com.vungle.ads.internal.load.j_2.a((com.vungle.ads.internal.load.k_2) receiver, (Throwable) firstArg,
                        (AdPayload) secondArg);
                break;
            case 23:
                com.vungle.ads.internal.load.j_2.b((com.vungle.ads.internal.load.k_2) receiver, (AdPayload) firstArg,
                        (com.vungle.ads.internal.network.j_2) secondArg);
                break;
            case 24:
                com.vungle.ads.internal.load.m_2.b((File) receiver, (File) firstArg, (File) secondArg);
                break;
            case 25:
                com.vungle.ads.internal.load.m_2.a((com.vungle.ads.internal.downloader.d_2) receiver,
                        (com.vungle.ads.internal.downloader.n_2) firstArg, (File) secondArg);
                break;
            case 26:
                com.vungle.ads.internal.network.l_2.b((com.vungle.ads.internal.network.l_2) receiver, (String) firstArg,
                        (String) secondArg);
                break;
            case 27:
                com.vungle.ads.internal.util.s_2.a((String) receiver, (com.vungle.ads.internal.util.s_2) firstArg,
                        (ResultCallback) secondArg);
                break;
            default: {
                Activity activity = (Activity) receiver;
                StartFragment fragment = (StartFragment) firstArg;
                InterstitialAd interstitialAd = (InterstitialAd) secondArg;
                int classMarker = StartFragment.classMarker;
                // The ad-in-progress flag is set and the loading dialog dismissed before the
                // blocked check, so both happen even when no ad is shown.
                AdConfigValues.adInProgress = true;
                NetworkAddressUtils.dismissLoadingDialog(activity);
                // When ads are blocked, adShown is left as it was and show is not called.
                if (!AdConfigValues.getAdsBlocked()) {
                    fragment.adShown = true;
                    interstitialAd.show(activity);
                }
                // The full-screen content callback is attached after show is called. It is
                // attached even when ads are blocked and show was skipped.
                interstitialAd.setFullScreenContentCallback(new AdDisplayCallback(activity, fragment, 1));
            }
            break;
        }
    }
}
