/*
 * Starts the coroutine that keeps the image settings screen's maximum frame rate label in step
 * with the stored setting. When invoked in a scope, it fetches the MJPEG settings through the
 * fragment's module and attaches MaxFpsTextUpdater to their max FPS flow. That collection is
 * launched in the same scope, so it runs until the scope ends. The setup itself never suspends and
 * finishes in one pass.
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

public final class MaxFpsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope handed over by create; invokeSuspend launches the flow collection in it.
     */
    public Object scope;

    public final ImageSettingsFragment fragmentReference;

    public MaxFpsCollector(ImageSettingsFragment browserSecurityFragment,
                           Continuation continuation) {
        super(2, continuation);
        this.fragmentReference = browserSecurityFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this scope and runs it synchronously, always returning Unit.
        MaxFpsCollector browserSecurityFragment = (MaxFpsCollector) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        browserSecurityFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        MaxFpsCollector browserSecurityFragment = new MaxFpsCollector(fragmentReference, continuation);
        browserSecurityFragment.scope = obj;
        return browserSecurityFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageSettingsFragment browserSecurityFragment = fragmentReference;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the lookup starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope astroBrowserPluginV2 = (CoroutineScope) scope;
        // Exceptions from reaching the module, the settings or the flow are swallowed, and the
        // label simply gets no updates.
        try {
            int i = ImageSettingsFragment.ZERO;
            // Missing settings or a missing flow skip the subscription without error.
            MjpegSettings imageSettings = browserSecurityFragment.getMjpegModule().getMjpegSettings();
            if (imageSettings != null) {
                Flow maxFpsFlow = imageSettings.getMaxFPSFlow();
                if (maxFpsFlow != null) {
                    FlowKt.launchIn(FlowKt.onEach(maxFpsFlow, new MaxFpsTextUpdater(browserSecurityFragment, null)), astroBrowserPluginV2);
                }
            }
        } catch (Exception e) {
        }
        // The launched job keeps collecting after this returns; cancelling the scope stops it.
        return Unit.INSTANCE;
    }
}
