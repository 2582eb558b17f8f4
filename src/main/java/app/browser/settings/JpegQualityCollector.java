/*
 * Starts the coroutine that keeps the JPEG quality label of the image settings screen in step with
 * the stored setting. Run in a scope, it reads the MJPEG settings through the fragment's module
 * and subscribes to their JPEG quality flow. It hands each emitted value to
 * JpegQualityTextUpdater, inside a job launched in that same scope. Nothing here suspends, so one
 * pass sets up the subscription and returns.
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

public final class JpegQualityCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope passed to invoke; create stores it so invokeSuspend launches collection
     * inside it.
     */
    public Object scope;

    public final ImageSettingsFragment fragmentReference;

    public JpegQualityCollector(ImageSettingsFragment folderBGDialogFragment,
                                Continuation continuation) {
        super(2, continuation);
        this.fragmentReference = folderBGDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given scope and runs its body at once,
        // returning Unit.
        JpegQualityCollector folderBGDialogFragment = (JpegQualityCollector) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        folderBGDialogFragment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        JpegQualityCollector folderBGDialogFragment = new JpegQualityCollector(fragmentReference, continuation);
        folderBGDialogFragment.scope = obj;
        return folderBGDialogFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageSettingsFragment folderBGDialogFragment = fragmentReference;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any work is done.
        ResultKt.throwOnFailure(obj);
        CoroutineScope astroBrowserPluginV23 = (CoroutineScope) scope;
        // Any exception from the lookup or the launch is caught and dropped, leaving the label
        // without live updates.
        try {
            int i = ImageSettingsFragment.ZERO;
            // A null settings object or a null flow also ends quietly with no subscription.
            MjpegSettings imageSettings = folderBGDialogFragment.getMjpegModule().getMjpegSettings();
            if (imageSettings != null) {
                Flow jpegQualityFlow = imageSettings.getJpegQualityFlow();
                if (jpegQualityFlow != null) {
                    FlowKt.launchIn(FlowKt.onEach(jpegQualityFlow, new JpegQualityTextUpdater(folderBGDialogFragment, null)), astroBrowserPluginV23);
                }
            }
        } catch (Exception e) {
        }
        // Returns straight away; collection goes on in the launched job until the scope is
        // cancelled.
        return Unit.INSTANCE;
    }
}
