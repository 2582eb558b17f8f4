/*
 * Packs many unrelated deferred actions into one Runnable: the constructor fixes an integer kind
 * plus two untyped objects, and run() maps each kind from 0 to 28 to its own variant and any other
 * value to a BindingDispatcher dispatch. Each variant casts target and payload to the types it
 * expects, so a mismatched kind fails with a ClassCastException when the task runs, not when it is
 * built. Variants cover overflow-menu showing, forwarding of finished futures, activity
 * recreation, work scheduling, mDNS discovery, WhisperLink router serving and platform start-up,
 * billing timeouts and per-thread setup. toString gives extra detail only for kinds 4 and 28.
 */
package app.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import async.ObservableFuture;
import async.ResultCallback;
import billing.AcknowledgeListener;
import billing.ApiCallLog;
import billing.BillingClient;
import billing.BillingResponse;
import billing.BillingResult;
import billing.ProductDetailsListener;
import billing.ResultListener;
import browser.SessionConnection;
import checks.ObjectChecks;
import completion.Completer;
import constraints.ConstraintController;
import app.crashlytics.net.DeviceManager;
import core.ServiceDescription;
import core.ValueHolder;
import app.crashlytics.net.WhisperLinkAcceptTransport;
import executors.SequentialExecutor;
import futures.ChainedFuture;
import futures.FutureSource;
import futures.FutureUtils;
import holder.ReadyFlagHolder;
import holder.TaggedRunnable;
import link.WhisperLinkPlatform;
import mdns.JmdnsManager;
import menu.MenuCallback;
import menu.MenuHolder;
import app.device.DeviceInfo;
import app.device.Logger2;
import app.device.ServiceInfo;
import net.IpAddressBinding;
import network.BindingDispatcher;
import platform.PlatformCoreManager;
import platform.SdkImplementation;
import promise.PromiseFuture;
import purchases.PurchasesListener;
import recreate.ActivityRecreationHelper;
import recreate.RecreationLifecycleCallbacks;
import router.ThreadPoolRouter;
import scheduling.DelayedScheduler;
import scopes.ScopeSupport;
import app.proxy.ServerTransport;
import status.PlatformState;
import status.StateCallbackTask;
import support.DeferredAction;
import support.ToStringBuilder;
import sync.GlobalLock;
import tags.TagManager;
import threads.ThreadSettings;
import trackers.ConstraintTracker;
import transport.LogFacade;
import transport.NetworkPreference;
import util.ThreadRunner;
import whisperlink.ContextConfiguration;
import whisperlink.DefaultSdkImplementation;
import whisperlink.NetworkStateChangeListener;
import whisperlink.PlatformConfiguration;
import whisperlink.PlatformManager;
import workspec.WorkEntry;

/**
 * Runnable whose behaviour is selected by 'kind'; 'target' and 'payload' hold the objects
 * the selected variant works on.
 */
public final class DelegatingRunnable implements Runnable {

    /**
     * Fixed at construction, so an instance performs the same action however often run() is
     * called.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelegatingRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Differs from the other constructor only in parameter order, so choosing the wrong overload
     * silently swaps target and payload.
     */
    public DelegatingRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 go to the variant with the same number; anything else, negatives included,
        // becomes -1 and reaches the default branch of run(int).
        switch (kind) {
            case 0: run(0); break;
            case 1: run(1); break;
            case 2: run(2); break;
            case 3: run(3); break;
            case 4: run(4); break;
            case 5: run(5); break;
            case 6: run(6); break;
            case 7: run(7); break;
            case 8: run(8); break;
            case 9: run(9); break;
            case 10: run(10); break;
            case 11: run(11); break;
            case 12: run(12); break;
            case 13: run(13); break;
            case 14: run(14); break;
            case 15: run(15); break;
            case 16: run(16); break;
            case 17: run(17); break;
            case 18: run(18); break;
            case 19: run(19); break;
            case 20: run(20); break;
            case 21: run(21); break;
            case 22: run(22); break;
            case 23: run(23); break;
            case 24: run(24); break;
            case 25: run(25); break;
            case 26: run(26); break;
            case 27: run(27); break;
            case 28: run(28); break;
            default: run(-1); break;
        }
    }

    private void run(int variant) {
        switch (variant) {
            case 0: {
                // Tells the menu's callback about the mode change first, when both the menu holder
                // and its callback exist, then tries to show or record the popup.
                WhisperLinkTransport whisperLinkTransport = (WhisperLinkTransport) this.target;
                MenuHolder menuHolder = whisperLinkTransport.menu;
                if (menuHolder != null) {
                    MenuCallback callback = menuHolder.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menuHolder);
                    }
                }
                View menuView = (View) whisperLinkTransport.menuView;
                // Only a menu view attached to a window, with a non-null window token, lets the
                // popup be shown; otherwise it is neither shown nor recorded.
                if (menuView != null && menuView.getWindowToken() != null) {
                    ActionMenuPopup popup = (ActionMenuPopup) payload;
                    // A popup already showing is just recorded. One without an anchor view is
                    // dropped, leaving overflowPopup as it was.
                    if (popup.isShowing()) {
                        whisperLinkTransport.overflowPopup = popup;
                    } else if (popup.anchorView != null) {
                        popup.showPopup(0, 0, false, false);
                        whisperLinkTransport.overflowPopup = popup;
                    }
                }
                // Cleared on every path, even when nothing was shown. ForwardingTouchListener
                // returns false from onForwardingActive while pendingOpen is set, so a stale value
                // would keep a drag from hiding the menu.
                whisperLinkTransport.pendingOpen = null;
                return;
            }
            // Hands the payload Bundle to the session connection's callback.
            case 1:
                ((SessionConnection) this.target).callback.onMessageChannelReady((Bundle) this.payload);
                return;
            // The payload itself is the work; target is not read.
            case 2:
                ((Runnable) this.payload).run();
                return;
            case 3:
                // The finally block clears the chained future's source after every outcome,
                // including runtime exceptions that escape the listed catches.
                try {
                    ObservableFuture future = (ObservableFuture) payload;
                    Object value = FutureUtils.getUninterruptibly(future);
                    Completer completer = ((ChainedFuture) this.target).completer;
                    // The value is forwarded only while the chained future still has a completer;
                    // with a null completer the result is dropped.
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    ((ChainedFuture) this.target).cancel(false);
                } catch (ExecutionException e) {
                    // The ExecutionException's cause, not the wrapper, goes to the completer, so
                    // listeners see the original failure.
                    Throwable cause = e.getCause();
                    Completer failedCompleter = ((ChainedFuture) this.target).completer;
                    if (failedCompleter != null) {
                        failedCompleter.setException(cause);
                    }
                    return;
                } finally {
                    ((ChainedFuture) this.target).source = null;
                }
                return;
            case 4: {
                Object value;
                try {
                    // onSuccess is called outside the try, so an exception thrown by the callback
                    // itself propagates instead of being reported through onFailure.
                    value = FutureUtils.getDone((Future) payload);
                } catch (ExecutionException e) {
                    Throwable cause2 = e.getCause();
                    // When the ExecutionException carries no cause, the exception itself is
                    // reported, so onFailure never receives null.
                    if (cause2 == null) {
                        ((FutureSource) this.target).onFailure(e);
                        return;
                    } else {
                        ((FutureSource) this.target).onFailure(cause2);
                        return;
                    }
                } catch (RuntimeException | Error th) {
                    ((FutureSource) this.target).onFailure(th);
                    return;
                }
                ((FutureSource) this.target).onSuccess(value);
                return;
            }
            // Records target as the current activity of the lifecycle callbacks held in payload.
            case 5:
                ((RecreationLifecycleCallbacks) this.payload).currentActivity = this.target;
                return;
            // Unregisters the target callbacks from the Application in payload. Note that the
            // roles are reversed compared with case 5, where payload holds the callbacks.
            case 6:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationLifecycleCallbacks) this.target);
                return;
            case 7:
                try {
                    // Prefers the stop method that takes a reason string and falls back to the one
                    // without it. Payload is the receiver, target the token, and false the second
                    // argument in both calls.
                    Method method = ActivityRecreationHelper.performStopWithReason;
                    Object token = this.target;
                    Object receiver = payload;
                    if (method != null) {
                        method.invoke(receiver, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreationHelper.performStopWithoutReason.invoke(receiver, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e2) {
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed, and any other
                    // Throwable is only logged, so recreation carries on after a failed stop.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 8:
                throwNull();
                return;
            case 9: {
                Object scope = this.target;
                try {
                    ((Runnable) payload).run();
                } catch (Throwable th) {
                    ScopeSupport.exit(scope);
                    throw null;
                }
                ScopeSupport.exit(scope);
                throw null;
            }
            case 10:
                androidx.work.n_2 logger = androidx.work.n_2.w();
                // The single payload entry is wrapped in a one-element array, the form that the
                // scheduler's schedule call takes.
                WorkEntry[] entries = {(WorkEntry) payload};
                String tag = DelayedScheduler.TAG;
                logger.k(tag, com.mbridge.msdk.click.p_2.o("Scheduling work ", entries[0].id));
                ((DelayedScheduler) this.target).scheduler.schedule(entries);
                return;
            case 11:
                // Copies the tracker's current state into each controller before calling
                // updateCallback with that same value; an empty list does nothing.
                for (ConstraintController controller : (List<ConstraintController>) payload) {
                    controller.currentValue = ((ConstraintTracker) this.target).currentState;
                    controller.updateCallback(controller.callback, controller.currentValue);
                }
                return;
            case 12:
                // runNext sits in finally so the sequential executor moves on even when the task
                // throws; the exception still propagates afterwards.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    ((SequentialExecutor) payload).runNext();
                }
                return;
            case 13:
                notifyConstraintState();
                return;
            case 14:
                // Both JmdnsManager variants refuse to act before the holder is marked ready. They
                // log an error instead of touching the manager stored as its value.
                if (!((ReadyFlagHolder) this.target).ready) {
                    LogFacade.error("JmdnsManager", "Out of Order resetSearch call. This should not happen", null);
                    return;
                }
                JmdnsManager jmdnsManager = (JmdnsManager) ((ReadyFlagHolder) this.target).value;
                DeviceInfo deviceInfo = (DeviceInfo) payload;
                // The search is reset only when Logger2.equalsOrBothEmpty reports the previous and
                // new account hints as different; an unchanged hint leaves the current search
                // alone.
                if (!Logger2.equalsOrBothEmpty(jmdnsManager.lastFilter.accountHint, deviceInfo.accountHint)) {
                    LogFacade.debug("JmdnsManager", "resetSearch(): account hint was=" + jmdnsManager.lastFilter.accountHint + " now=" + deviceInfo.accountHint + " last search=" + jmdnsManager.lastSearch, null);
                    jmdnsManager.resetSearch();
                    return;
                }
                return;
            case 15:
                if (!((ReadyFlagHolder) this.target).ready) {
                    LogFacade.error("JmdnsManager", "Out of Order addDiscoveryRecord call. This should not happen", null);
                    return;
                } else {
                    ((JmdnsManager) ((ReadyFlagHolder) this.target).value).addDiscoveryRecord((ServiceInfo) payload);
                    return;
                }
            case 16: {
                boolean z;
                // Allows at most four serve attempts, numbered 0 to 3. Failed transport rebuilds
                // also use up an attempt. The loop ends early when the platform is no longer
                // started or the router was stopped normally.
                int attempt = 0;
                while (true) {
                    if (attempt >= 4) {
                        break;
                    } else {
                        PlatformCoreManager platformManager = (PlatformCoreManager) this.target;
                        // started is read under the manager's own monitor; once it is false, no
                        // further attempt is made.
                        synchronized (platformManager) {
                            z = platformManager.started;
                        }
                        if (z) {
                            // From the second attempt on, the router's transport is rebuilt before
                            // serving again, while the first attempt serves with the existing one.
                            // z is reused here to hold whether the rebuild succeeded.
                            if (attempt != 0) {
                                PlatformCoreManager coreManager = (PlatformCoreManager) this.target;
                                ThreadPoolRouter router = (ThreadPoolRouter) payload;
                                coreManager.getClass();
                                String invalidFactoryMessage = "Invalid external communication channel factory";
                                String logTag = "PlatformCoreManager";
                                z = false;
                                try {
                                    // A rebuild needs three things in turn: the current transport
                                    // is a WhisperLinkAcceptTransport, the router's channel has a
                                    // registered factory, and that factory yields a delegate
                                    // transport. Each missing piece is logged and leaves z false.
                                    if (router.transport instanceof WhisperLinkAcceptTransport) {
                                        String channel = router.channel;
                                        DeviceManager deviceManager = (DeviceManager) coreManager.channelFactories.get(channel);
                                        if (deviceManager != null) {
                                            boolean secure = router.secure;
                                            ServerTransport serverTransport = PlatformCoreManager.createDelegateTransport(deviceManager, secure);
                                            if (serverTransport != null) {
                                                if (secure) {
                                                    ObjectChecks.inspect(coreManager.getService(ServiceDescription.class));
                                                    throw null;
                                                }
                                                // The replacement transport keeps the same channel.
                                                // The device manager is started and the server's
                                                // restarting flag cleared only after it is
                                                // installed.
                                                router.setTransport(new WhisperLinkAcceptTransport(serverTransport, channel, false));
                                                deviceManager.start();
                                                coreManager.getServer().setRestarting(false);
                                                z = true;
                                            } else {
                                                LogFacade.error("PlatformCoreManager", "Fail to get a delegate server transport after retries. ", null);
                                            }
                                        } else {
                                            LogFacade.error("PlatformCoreManager", invalidFactoryMessage, null);
                                        }
                                    } else {
                                        LogFacade.error("PlatformCoreManager", "The server transport is not a valid TWhisperLinkServerTransport", null);
                                    }
                                } catch (TException e3) {
                                    LogFacade.error(logTag, "Could not re-create server transport:" + e3.getMessage(), null);
                                }
                                LogFacade.info("PlatformCoreManager", "Result of re-initializing router :" + z + ", on channel :" + ((ThreadPoolRouter) payload).channel + ", isSecure :" + ((ThreadPoolRouter) payload).secure, null);
                                // A failed rebuild counts as an attempt and skips serving for that
                                // round. For example, if the rebuild fails at attempt 1, attempt 2
                                // rebuilds and then serves.
                                if (!z) {
                                    LogFacade.info("PlatformCoreManager", "Fail to recreate thread pool router, try again", null);
                                    attempt++;
                                    continue;
                                }
                            }
                            // stopped is reset from true to false before serving, so a stop left
                            // over from an earlier round is not read as a new one. The check after
                            // serve then separates a requested stop from a failure.
                            try {
                                ((ThreadPoolRouter) payload).stopped.compareAndSet(true, false);
                                LogFacade.info("PlatformCoreManager", "Started router on channel :" + ((ThreadPoolRouter) payload).channel + ", isSecure :" + ((ThreadPoolRouter) payload).secure + ". Attempting to serve", null);
                                ((ThreadPoolRouter) payload).serve();
                            } catch (TTransportException e4) {
                                // A transport failure is only logged; the stopped check below
                                // decides whether to retry.
                                LogFacade.warn("PlatformCoreManager", com.mbridge.msdk.click.p_2.p("Thread pool serve failed, retry=", attempt, ", channel=").append(((ThreadPoolRouter) payload).channel).append(", isSecure=").append(((ThreadPoolRouter) payload).secure).toString(), e4);
                            }
                            // A set stopped flag means the router was stopped on purpose, so no
                            // retry follows. Otherwise prepareRetry runs and the next attempt
                            // rebuilds the transport. If attempts 0 to 3 all end unstopped, the
                            // loop exits with no further action.
                            if (((ThreadPoolRouter) payload).stopped.get()) {
                                LogFacade.info("PlatformCoreManager", "Thread pool is stopped normally, don't need to retry anymore", null);
                                return;
                            }
                            ((ThreadPoolRouter) payload).prepareRetry();
                            attempt++;
                        } else {
                            LogFacade.info("PlatformCoreManager", "Platform is not started, no need to serve thread pool router anymore", null);
                            return;
                        }
                    }
                }
                return;
            }
            case 17:
                onNetworkStateChanged();
                return;
            case 18: {
                // Creates the PlatformManager singleton on first use, then tries to start it up to
                // three times.
                LogFacade.flush();
                WhisperLinkPlatform platform = (WhisperLinkPlatform) this.target;
                ContextConfiguration configuration = (ContextConfiguration) payload;
                platform.getClass();
                // The unlocked null check skips creation when an instance already exists. Inside
                // the class lock, the SDK implementation is built reflectively through its
                // constructor that takes a PlatformConfiguration, with the payload configuration
                // as argument.
                if (PlatformManager.getInstance() == null) {
                    Class<?> cls = PlatformManager.class;
                    synchronized (cls) {
                        SdkImplementation sdkImplementation;
                        try {
                            Class<?> implementationClass = Class.forName(DefaultSdkImplementation.class.getName());
                            sdkImplementation = (SdkImplementation) implementationClass.getDeclaredConstructor(PlatformConfiguration.class).newInstance(configuration);
                        } catch (InstantiationException e5) {
                            // Every reflection failure becomes an IllegalArgumentException with
                            // the same message, so callers see one exception type whichever step
                            // failed.
                            throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e5);
                        } catch (IllegalAccessException e6) {
                            throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e6);
                        } catch (ClassCastException e7) {
                            throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e7);
                        } catch (ClassNotFoundException e8) {
                            throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e8);
                        } catch (SecurityException e9) {
                            throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e9);
                        } catch (NoSuchMethodException e10) {
                            throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e10);
                        } catch (InvocationTargetException e11) {
                            throw new IllegalArgumentException("Could not load default Whisperlink SDK Implementation.", e11);
                        }
                        synchronized (cls) {
                            // Checked again under the lock: if another thread installed an
                            // instance after the unlocked check, this throws
                            // InvalidParameterException instead of reusing that instance.
                            if (PlatformManager.instance != null) {
                                throw new InvalidParameterException("Platform already initialized!!");
                            }
                            // The new manager is stored in the static instance field before
                            // initialize runs on it with the implementation.
                            DefaultSdkImplementation defaultImplementation = (DefaultSdkImplementation) sdkImplementation;
                            (PlatformManager.instance = defaultImplementation.createManager()).initialize(defaultImplementation);
                        }
                    }
                }
                // Trace: attempts 1 and 2 throw and loop again; a third failure sets the platform
                // to STOPPED, and the loop ends because attempt has reached 3.
                int attempt = 0;
                do {
                    attempt++;
                    try {
                        PlatformManager.getInstance().start();
                        // The state change happens under the platform's lock. The callback task is
                        // handed to ThreadRunner.runTask under the name WhisperLinkPlatform_callbk
                        // while the platform's own monitor is also held.
                        synchronized (((WhisperLinkPlatform) this.target).lock) {
                            platform = (WhisperLinkPlatform) this.target;
                            platform.state = PlatformState.RUNNING;
                            synchronized (platform) {
                                StateCallbackTask runningTask = new StateCallbackTask(platform, 1, 0);
                                ThreadRunner.runTask(runningTask, "WhisperLinkPlatform_callbk");
                            }
                        }
                        // A successful start returns at once, so RUNNING is set at most once per
                        // run.
                        return;
                    } catch (Exception e12) {
                        LogFacade.error("WhisperLinkPlatform", "Could not start Platform Manager on retry: " + attempt, e12);
                        // Earlier failures are only logged; the STOPPED state and its callback
                        // come only after the last allowed attempt.
                        if (attempt < 3) {
                            continue;
                        } else {
                            synchronized (((WhisperLinkPlatform) this.target).lock) {
                                platform = (WhisperLinkPlatform) this.target;
                                platform.state = PlatformState.STOPPED;
                                synchronized (platform) {
                                    StateCallbackTask stoppedTask = new StateCallbackTask(platform, 3, 1);
                                    ThreadRunner.runTask(stoppedTask, "WhisperLinkPlatform_callbk");
                                }
                            }
                        }
                    }
                } while (attempt < 3);
                return;
            }
            case 19:
                TagManager tagManager = (TagManager) payload;
                tagManager.getClass();
                // The tag manager's work is handed to ThreadRunner.postTask as a TaggedRunnable
                // under the name TagUnset rather than being done on this thread.
                ThreadRunner.postTask(new TaggedRunnable(tagManager, 22), "TagUnset");
                return;
            case 20: {
                BillingClient client = (BillingClient) payload;
                ResultListener listener = (ResultListener) target;
                client.getClass();
                // Timeout path for one billing call: the TIMEOUT result is logged through an
                // ApiCallLog and then passed to the listener with null as the second argument.
                BillingResult result = BillingResponse.TIMEOUT;
                client.logEvent(ApiCallLog.create(24, 8, result));
                listener.onResult(result, null);
                return;
            }
            case 21: {
                BillingClient client = (BillingClient) payload;
                ProductDetailsListener listener = (ProductDetailsListener) target;
                client.getClass();
                // Same timeout pattern as case 20, except that the listener receives the value of
                // zzai.zzk() instead of null.
                BillingResult result = BillingResponse.TIMEOUT;
                client.logEvent(ApiCallLog.create(24, 9, result));
                listener.onResponse(result, zzai.zzk());
                return;
            }
            case 22:
                BillingClient purchasesClient = (BillingClient) payload;
                PurchasesListener purchasesListener = (PurchasesListener) target;
                purchasesClient.getClass();
                // The purchases listener receives a fresh empty list along with TIMEOUT, never a
                // null list.
                BillingResult purchasesResult = BillingResponse.TIMEOUT;
                purchasesClient.logEvent(ApiCallLog.create(24, 7, purchasesResult));
                purchasesListener.onPurchasesResponse(purchasesResult, new ArrayList<>());
                return;
            case 23:
                BillingClient broadcastClient = (BillingClient) payload;
                BillingResult billingResult = (BillingResult) target;
                // Forwards the billing result held in target to the broadcast manager's purchases
                // listener with null purchases. When no listener is set, nothing is notified.
                if (broadcastClient.broadcastManager.purchasesListener != null) {
                    broadcastClient.broadcastManager.purchasesListener.onPurchasesUpdated(billingResult, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 24:
                BillingClient acknowledgeClient = (BillingClient) payload;
                AcknowledgeListener acknowledgeListener = (AcknowledgeListener) target;
                acknowledgeClient.getClass();
                // Acknowledge timeout: logs the TIMEOUT ApiCallLog, then reports TIMEOUT to the
                // acknowledge listener.
                BillingResult acknowledgeResult = BillingResponse.TIMEOUT;
                acknowledgeClient.logEvent(ApiCallLog.create(24, 3, acknowledgeResult));
                acknowledgeListener.onAcknowledged(acknowledgeResult);
                return;
            case 25: {
                Future future = (Future) payload;
                // Acts only on a future that is still running. It is cancelled with interruption,
                // and the optional target runnable then runs if it is not null. A done or
                // cancelled future is left untouched.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) target;
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 26:
                // Sets the calling thread's priority to 10 before the payload runs; the change
                // stays on the thread after the payload returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) payload).run();
                return;
            case 27: {
                ThreadSettings settings = (ThreadSettings) this.target;
                // With strictMode on, network access on this thread is detected with penaltyDeath,
                // so a violation ends the process. The policy stays on the thread afterwards.
                if (settings.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any Throwable from the payload goes to the settings' exceptionHandler and is not
                // rethrown, so run() returns normally.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th2) {
                    settings.exceptionHandler.handle(th2);
                    return;
                }
            }
            case 28: {
                Future future = (Future) payload;
                if (future instanceof PromiseFuture) {
                    ((PromiseFuture) future).getClass();
                }
                Object result;
                // An ExecutionException is unwrapped to its cause and other throwables are
                // reported as they are. onSuccess runs outside the try, so its own exceptions
                // propagate.
                try {
                    result = com.bumptech.glide.d_2.M(future);
                } catch (ExecutionException e13) {
                    ((ResultCallback) this.target).onFailure(e13.getCause());
                    return;
                } catch (Throwable th3) {
                    ((ResultCallback) this.target).onFailure(th3);
                    return;
                }
                ((ResultCallback) this.target).onSuccess(result);
                return;
            }
            default:
                // Kinds outside 0 to 28 arrive here through run(-1).
                BindingDispatcher.dispatch((BindingDispatcher) this.target, (IpAddressBinding) this.payload);
                return;
        }
    }

    private void throwNull() {
        DeferredAction action = (DeferredAction) this.target;
        action.getClass();
        throw null;
    }

    private void notifyConstraintState() {
        synchronized (((ConstraintTrackingWorker) this.target).b) {
            if (((ConstraintTrackingWorker) this.target).c) {
                androidx.work.k_2 result = new androidx.work.k_2();
                ((ConstraintTrackingWorker) this.target).d.i(result);
            } else {
                ((ConstraintTrackingWorker) this.target).d.k((ObservableFuture) this.payload);
            }
        }
    }

    private void onNetworkStateChanged() {
        NetworkStateChangeListener listener = (NetworkStateChangeListener) this.target;
        NetworkPreference networkPreference = (NetworkPreference) this.payload;
        // Under the listener's monitor, logs the listener's state and passes the preference to the
        // PlatformManager singleton. That singleton must already exist, or the call on the null
        // instance throws a NullPointerException.
        synchronized (listener) {
            LogFacade.debug("NetworkStateChangeListener", listener.state.toString(), null);
            PlatformManager.getInstance().updateNetwork(networkPreference);
            // The empty block returns only after any thread holding GlobalLock.monitor has
            // released it.
            synchronized (GlobalLock.monitor) {
            }
        }
    }

    @Override
    public final String toString() {
        // Only kinds 4 and 28 describe their target; every other kind falls back to
        // Object.toString.
        int i = this.kind;
        switch (i) {
            case 4:
                return DelegatingRunnable.class.getSimpleName() + "," + ((FutureSource) this.target);
            case 28: {
                ToStringBuilder builder = com.bumptech.glide.c_2.r(this);
                ResultCallback callback = (ResultCallback) this.target;
                // Appends a new holder to the builder's chain: the old tail links to it, it
                // becomes the tail, and then it receives the callback as its value.
                ValueHolder holder = new ValueHolder(12, 0);
                ((ValueHolder) builder.tail).next = holder;
                builder.tail = holder;
                holder.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
