/*
 * Starts the coroutine that keeps the image settings screen's rotation summary in step with the
 * stored setting. When invoked in a scope, it gets the MJPEG settings from the fragment's module
 * and feeds their rotation flow into RotationTextUpdater. The collection runs as a job launched in
 * that scope and ends with it. The setup body itself returns Unit in one pass, without suspending.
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

public final class RotationCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The scope given to invoke; create saves it for invokeSuspend to launch into.
     */
    public Object scope;

    public final ImageSettingsFragment fragmentReference;

    public RotationCollector(ImageSettingsFragment mjpegPinModuleLauncher,
                             Continuation continuation) {
        super(2, continuation);
        this.fragmentReference = mjpegPinModuleLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs synchronously: a new scoped instance is built, executed once, and Unit is returned.
        RotationCollector mjpegPinModuleLauncher = (RotationCollector) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mjpegPinModuleLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        RotationCollector mjpegPinModuleLauncher = new RotationCollector(fragmentReference, continuation);
        mjpegPinModuleLauncher.scope = obj;
        return mjpegPinModuleLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageSettingsFragment mjpegPinModuleLauncher = fragmentReference;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before doing any lookup.
        ResultKt.throwOnFailure(obj);
        CoroutineScope astroBrowserPluginV22 = (CoroutineScope) scope;
        // Any exception during the lookup or launch is dropped, and the summary then receives no
        // updates.
        try {
            int i = ImageSettingsFragment.ZERO;
            // A null settings object or a null rotation flow skips the subscription quietly.
            MjpegSettings imageSettings = mjpegPinModuleLauncher.getMjpegModule().getMjpegSettings();
            if (imageSettings != null) {
                Flow rotationFlow = imageSettings.getRotationFlow();
                if (rotationFlow != null) {
                    FlowKt.launchIn(FlowKt.onEach(rotationFlow, new RotationTextUpdater(mjpegPinModuleLauncher, null)), astroBrowserPluginV22);
                }
            }
        } catch (Exception e) {
        }
        // The launched job outlives this call and is cancelled only with its scope.
        return Unit.INSTANCE;
    }
}
