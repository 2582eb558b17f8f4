/*
 * Starts the coroutine that keeps the image settings screen's resize factor badge in step with the
 * stored setting. It reads the MJPEG settings through the fragment's module and attaches
 * ResizeFactorTextUpdater to their resize factor flow. The collection is launched in the scope
 * given to invoke, so it lives as long as that scope. The setup returns Unit after one pass
 * without suspending.
 */
package app.browser.settings;

import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import info.garbetia.screenstream.mjpeg.MjpegSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ResizeFactorCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope stored by create and used by invokeSuspend as the parent of the collection job.
     */
    public Object scope;

    public final ImageSettingsFragment fragmentReference;

    public ResizeFactorCollector(ImageSettingsFragment startAskVmLoadGate,
                                 Continuation continuation) {
        super(2, continuation);
        this.fragmentReference = startAskVmLoadGate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for every call and run on the spot, yielding Unit.
        ResizeFactorCollector startAskVmLoadGate = (ResizeFactorCollector) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startAskVmLoadGate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ResizeFactorCollector startAskVmLoadGate = new ResizeFactorCollector(fragmentReference, continuation);
        startAskVmLoadGate.scope = obj;
        return startAskVmLoadGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageSettingsFragment startAskVmLoadGate = fragmentReference;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything else runs.
        ResultKt.throwOnFailure(obj);
        CoroutineScope astroBrowserPluginV32 = (CoroutineScope) scope;
        // Failures while reaching the settings or launching are caught and ignored, so the badge
        // just stays static.
        try {
            int i = ImageSettingsFragment.ZERO;
            // No settings or no flow means no subscription and no error.
            MjpegSettings imageSettings = startAskVmLoadGate.getMjpegModule().getMjpegSettings();
            if (imageSettings != null) {
                Flow resizeFactorFlow = imageSettings.getResizeFactorFlow();
                if (resizeFactorFlow != null) {
                    FlowKt.launchIn(FlowKt.onEach(resizeFactorFlow, new ResizeFactorTextUpdater(startAskVmLoadGate, null)), astroBrowserPluginV32);
                }
            }
        } catch (Exception e) {
        }
        // Collection keeps running in the launched job after this returns, until the scope is
        // cancelled.
        return Unit.INSTANCE;
    }
}
