/*
 * Keeps the advanced settings screen in step with the server port. When run, it gets the MJPEG
 * settings from the fragment, attaches ServerPortTextUpdater to each value of the port flow with
 * onEach, and launches that collection in the scope it was created with. It returns at once,
 * leaving the collection as a separate job that lasts until the flow ends or the scope is
 * cancelled.
 */
package app.browser.settings;

import info.garbetia.screenstream.mjpeg.MjpegSettings;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ServerPortFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the CoroutineScope from create. The collection is launched into it, so it shares
     * that scope's lifetime.
     */
    public Object scope;
    public final AdvancedSettingsFragment fragment;

    public ServerPortFlowCollector(AdvancedSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServerPortFlowCollector serverPortFlowCollector = new ServerPortFlowCollector(fragment, continuation);
        // Stored on the new instance because invokeSuspend reads the scope from this field.
        serverPortFlowCollector.scope = value;
        return serverPortFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ServerPortFlowCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int i = AdvancedSettingsFragment.DEFAULT_INDEX;
        MjpegSettings mjpegSettings = fragment.getSettings().getMjpegSettings();
        // With no settings or no flow, nothing is collected and the port text keeps whatever it
        // showed before. Unlike the colour collector, exceptions here are not caught and reach the
        // launching scope.
        if (mjpegSettings != null) {
            Flow serverPortFlow = mjpegSettings.getServerPortFlow();
            if (serverPortFlow != null) {
                FlowKt.launchIn(FlowKt.onEach(serverPortFlow, new ServerPortTextUpdater(fragment, null)), coroutineScope);
            }
        }
        return Unit.INSTANCE;
    }
}
