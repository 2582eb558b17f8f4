/*
 * Subscribes the security settings screen to the stored MJPEG PIN. Run in a coroutine scope, it
 * asks the fragment's streaming module for the MJPEG settings and reads their PIN flow. Collection
 * then runs as a separate job in that scope, while this body returns Unit without suspending.
 * Unlike the image-settings collectors, nothing here is wrapped in a try block.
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

public final class MjpegPinCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Scope received through create; invokeSuspend uses it as the parent of the collection job.
     */
    public Object scope;
    public final BrowserSecurityFragment fragment;

    public MjpegPinCollector(BrowserSecurityFragment browserSecurityFragment,
                             Continuation continuation) {
        super(2, continuation);
        this.fragment = browserSecurityFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Produces the instance that actually runs, bound to the scope supplied by invoke.
        MjpegPinCollector mjpegPinCollector = new MjpegPinCollector(fragment, continuation);
        mjpegPinCollector.scope = obj;
        return mjpegPinCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Synchronous: builds a scoped instance, runs its body once and returns Unit.
        MjpegPinCollector mjpegPinCollector = (MjpegPinCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mjpegPinCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope plugin = (CoroutineScope) this.scope;
        int i = BrowserSecurityFragment.INITIAL_STATE;
        // Exceptions from this lookup are not caught here and reach whoever invoked the coroutine.
        MjpegSettings mjpegSettings = fragment.getStreamingModule().getMjpegSettings();
        if (mjpegSettings != null) {
            Flow newPinFlow = mjpegSettings.getPinFlow();
            if (newPinFlow != null) {
                // Every emitted PIN is handed to TextUpdateCoroutine, launched in the caller's
                // scope so it is cancelled with that scope.
                FlowKt.launchIn(FlowKt.onEach(newPinFlow, new TextUpdateCoroutine(fragment, null)), plugin);
            }
        }
        // The single pass ends here, even when settings or the flow were null and nothing was
        // subscribed.
        return Unit.INSTANCE;
    }
}
