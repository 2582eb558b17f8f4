/*
 * Holds a mode number and an enabled flag, set by one of several constructors from registry
 * lookups, the app's debuggable bit, a config capability or the caller. The flag gates most
 * behaviour. Verbose logging runs only when it is set, and result items are unwrapped first when
 * it is set. Both flash checks on capture requests need it. In initialize it doubles as a run-once
 * guard for process-wide setup. That setup attaches an SDK loader, fills static UI-mode and
 * display holders, and registers HDMI-audio and screen on/off receivers. Mode 5 fills the primary
 * set of holders and every other mode fills the compat set.
 */
package app.camera;

import collections.EmptyCharTable;

import androidx.core.util.Preconditions;

import config.Defaults;

import core.BackPressCallback;
import core.CaptureConfig;
import core.ConfigBuilder;
import core.NavDestination;
import core.RequestBuilder;
import core.RequestHelper;

import device.UiModeHolder;

import display.DisplayHolder;

import events.ScreenEventReceiver;

import hardware.HardwareQuirk;
import hardware.HardwareRegistry;

import interop.RequestOption;

import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import monitor.ContextHolder;
import monitor.ScreenReceiverHolder;
import monitor.ScreenTracker;
import monitor.StartupHelper;
import monitor.StateObserver;

import providers.IterableProvider;

import quirk.DeepLinkEntry;
import quirk.FeatureRegistry;
import quirk.FlashSupport;
import quirk.PreviewCapability;

import receiver.AudioPlugReceiver;

import results.CaptureResult;

import startup.SdkLoader;

import transport.LogSink;

import util.Utils;

public final class CameraHelper implements LogSink, IterableProvider {
    /**
     * Fixed at construction; picks which lookup sets enabled in the int constructor (1, 3 or any
     * other) and which holder set initialize fills (5 versus all others).
     */
    public final int mode;
    /**
     * Meaning depends on the constructor that set it; initialize also sets it to true, so
     * afterwards it marks setup as done.
     */
    public boolean enabled;

    /**
     * Mode 1 looks up FlashSupport, mode 3 looks up HardwareQuirk in the hardware registry, and
     * any other mode looks up DeepLinkEntry; enabled is true only when the lookup is non-null.
     * Example: new CameraHelper(3) is enabled exactly when HardwareRegistry holds a HardwareQuirk
     * entry.
     */
    public CameraHelper(int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (mode != 3) {
                enabled = FeatureRegistry.instance.get(DeepLinkEntry.class) != null;
                return;
            }
            enabled = HardwareRegistry.instance.get(HardwareQuirk.class) != null;
            return;
        }
        enabled = FeatureRegistry.instance.get(FlashSupport.class) != null;
    }

    /**
     * Both branches return enabled, so the result does not depend on mode.
     */
    public final boolean isEnabled() {
        switch (mode) {
            case 5:
                return enabled;
            default:
                return enabled;
        }
    }

    /**
     * Builds a new config with the same template, surfaces and options as existing, plus one more
     * option that sets CaptureRequest.FLASH_MODE to FLASH_MODE_OFF.
     */
    public static CaptureConfig withFlashOff(CaptureConfig existing) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.template = existing.template;
        // Surfaces are read through an unmodifiable view and added one at a time, keeping their
        // order.
        for (NavDestination surface : Collections.unmodifiableList(existing.items)) {
            builder.items.add(surface);
        }
        builder.addOption(existing.options);
        RequestBuilder bld = RequestBuilder.create();
        bld.set(RequestOption.of(CaptureRequest.FLASH_MODE), CaptureRequest.FLASH_MODE_OFF);
        // The flash setting is built into its own request, wrapped as a RequestOption with tag 5,
        // and added after the copied options.
        builder.addOption(new RequestOption(RequestHelper.build(bld), 5));
        return builder.build();
    }

    /**
     * The setup body runs only while isEnabled() is false, so a second call on the same instance
     * repeats only the null check. An instance constructed with enabled already true skips setup
     * entirely.
     */
    public final void initialize(Context context) {
        switch (mode) {
            case 5:
                // Inside this branch mode is always 5, so only the Utils null check runs.
                switch (mode) {
                    case 5:
                        Utils.checkNotNull(context, "Application Context cannot be null");
                        break;
                    default:
                        Preconditions.checkNotNull(context, "Application Context cannot be null");
                        break;
                }
                if (!isEnabled()) {
                    switch (mode) {
                        case 5:
                            // Set before any setup step, so a later call skips setup even if a
                            // step below throws.
                            enabled = true;
                            break;
                        default:
                            enabled = true;
                            break;
                    }
                    SdkLoader.primary().attach(context);
                    StartupHelper.current.start(context);
                    if (context != null) {
                        UiModeHolder.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager previousWindowManager = DisplayHolder.windowManager;
                    if (context != null) {
                        // Density and the window manager from this context replace whatever the
                        // static DisplayHolder fields held before.
                        DisplayHolder.density = context.getResources().getDisplayMetrics().density;
                        DisplayHolder.windowManager = (WindowManager) context.getSystemService("window");
                    }
                    IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    // The primary branch registers its HDMI audio-plug receiver with argument 1;
                    // the compat branch uses 2.
                    context.registerReceiver(new AudioPlugReceiver(1), filter);
                    ContextHolder.INSTANCE.context = context.getApplicationContext();
                    ScreenTracker tracker = ScreenTracker.INSTANCE;
                    // The tracker is a shared singleton, so its observer is set up only on the
                    // first call across all instances. tracker.result stores the observer's active
                    // flag as read after configure; both switch branches read the same field.
                    if (!tracker.initialized) {
                        StateObserver observer = tracker.helper;
                        observer.initialize(context);
                        observer.listener = tracker;
                        observer.configure();
                        boolean active;
                        switch (observer.kind) {
                            case 0:
                                active = observer.active;
                                break;
                            default:
                                active = observer.active;
                                break;
                        }
                        tracker.result = active;
                        tracker.initialized = true;
                    }
                    ScreenReceiverHolder screenReceiver = ScreenReceiverHolder.INSTANCE;
                    // Only a weak reference is kept, so this holder does not keep the context
                    // alive.
                    screenReceiver.context = new WeakReference<>(context);
                    // One receiver handles both SCREEN_OFF and SCREEN_ON; the primary branch tags
                    // it 7 and the compat branch 8.
                    IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    context.registerReceiver(new ScreenEventReceiver(screenReceiver, 7), screenFilter);
                }
                break;
            default:
                // Here mode is never 5, so only the Preconditions null check runs.
                switch (mode) {
                    case 5:
                        Utils.checkNotNull(context, "Application Context cannot be null");
                        break;
                    default:
                        Preconditions.checkNotNull(context, "Application Context cannot be null");
                        break;
                }
                if (!isEnabled()) {
                    switch (mode) {
                        case 5:
                            enabled = true;
                            break;
                        default:
                            enabled = true;
                            break;
                    }
                    SdkLoader.secondary().attach(context);
                    monitorcompat.StartupHelper.current.start(context);
                    if (context != null) {
                        Utils.uiModeManager = (UiModeManager) context.getSystemService("uimode");
                    }
                    WindowManager previousWindowManager = displaycompat.DisplayHolder.windowManager;
                    if (context != null) {
                        displaycompat.DisplayHolder.density = context.getResources().getDisplayMetrics().density;
                        displaycompat.DisplayHolder.windowManager = (WindowManager) context.getSystemService("window");
                    }
                    IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    context.registerReceiver(new AudioPlugReceiver(2), filter);
                    monitorcompat.ContextHolder.INSTANCE.context = context.getApplicationContext();
                    monitorcompat.ScreenTracker tracker = monitorcompat.ScreenTracker.INSTANCE;
                    if (!tracker.initialized) {
                        StateObserver observer = tracker.helper;
                        observer.initialize(context);
                        observer.listener = tracker;
                        observer.configure();
                        boolean active;
                        switch (observer.kind) {
                            case 0:
                                active = observer.active;
                                break;
                            default:
                                active = observer.active;
                                break;
                        }
                        tracker.result = active;
                        tracker.initialized = true;
                    }
                    monitorcompat.ScreenReceiverHolder screenReceiver = monitorcompat.ScreenReceiverHolder.INSTANCE;
                    screenReceiver.context = new WeakReference<>(context);
                    IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    context.registerReceiver(new ScreenEventReceiver(screenReceiver, 8), screenFilter);
                }
                break;
        }
    }

    /**
     * Returns true only when enabled and flashChargingAvailable both hold and at least one request
     * has FLASH_MODE equal to FLASH_MODE_TORCH; requests with no flash mode are skipped. Example:
     * for flash modes null, SINGLE, TORCH, the loop returns true at the third request.
     */
    public final boolean hasFlashModeOn(ArrayList captureRequests, boolean flashChargingAvailable) {
        if (enabled && flashChargingAvailable) {
            for (CaptureRequest req : (ArrayList<CaptureRequest>) captureRequests) {
                Integer flashMode = req.get(CaptureRequest.FLASH_MODE);
                if (flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterable getIterable(Object obj) {
        boolean enabled = this.enabled;
        CaptureResult cameraResult = (CaptureResult) obj;
        CaptureResult dataObj = null;
        int defaultValue = Defaults.value;
        if (enabled) {
            if (cameraResult != null) {
                dataObj = cameraResult.unwrap();
            }
        } else {
            dataObj = cameraResult;
        }
        Collection collection = null;
        if (dataObj != null) {
            collection = dataObj.getItems();
        }
        return collection == null ? EmptyCharTable.INSTANCE : (Iterable) collection;
    }

    /**
     * True when enabled and deviceCharging hold and any request's CONTROL_AE_MODE is 2 or 3. In
     * camera2 these are CONTROL_AE_MODE_ON_AUTO_FLASH and CONTROL_AE_MODE_ON_ALWAYS_FLASH.
     */
    public final boolean hasAeModeFlash(ArrayList captureRequests, boolean deviceCharging) {
        if (enabled && deviceCharging) {
            for (CaptureRequest req : (ArrayList<CaptureRequest>) captureRequests) {
                int aeMode = req.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (aeMode == 2 || aeMode == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void error(String tag, String message, Throwable throwable) {
        // Tag and message are joined as "tag - message", so tag "Conn" with message "lost" logs
        // "Conn - lost". Error, warn and info2 always log under one fixed log tag.
        Log.e("WhisperLink", tag + " - " + message, throwable);
    }

    @Override
    public final void warn(String tag, String message, Exception throwable) {
        Log.w("WhisperLink", tag + " - " + message, throwable);
    }

    @Override
    public final void info2(String tag, String message, Exception throwable) {
        Log.i("WhisperLink", tag + " - " + message, throwable);
    }

    @Override
    public final void verbose(String tag, String message, Throwable throwable) {
        // Verbose output goes to Log.d only when enabled; for the Context constructor that means
        // debuggable apps only.
        if (enabled) {
            Log.d("WhisperLink", tag + " - " + message, throwable);
        }
    }

    /**
     * Leaves enabled false and ignores variant, so only modeId affects behaviour.
     */
    public CameraHelper(int modeId, int variant) {
        this.mode = modeId;
    }

    public CameraHelper(boolean enabled) {
        this.mode = 7;
        this.enabled = enabled;
    }

    public CameraHelper(Context context) {
        this.mode = 4;
        // Bit value 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so mode 4 is enabled only for
        // debuggable builds.
        this.enabled = (context.getApplicationInfo().flags & 2) != 0;
    }

    public CameraHelper(BackPressCallback config) {
        this.mode = 2;
        // Mode 2 is enabled when the config contains PreviewCapability.
        this.enabled = config.contains(PreviewCapability.class);
    }
}
