/*
 * Starts watching the HTML background colour setting. When run, it looks up the MJPEG settings,
 * attaches HtmlBackColorUpdater to each value of the colour flow with onEach, and launches that
 * collection in the scope it was created with. The method returns at once, and the collection
 * keeps running as a separate job until the flow ends or that scope is cancelled.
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

public final class HtmlBackColorFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope handed to create. It is kept because the collection must be launched into
     * it, which ties the collection to that scope's lifetime.
     */
    public Object scope;
    public final BrowserSettingsFragment fragment;

    public HtmlBackColorFlowCollector(BrowserSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HtmlBackColorFlowCollector htmlBackColorFlowCollector = new HtmlBackColorFlowCollector(fragment, continuation);
        // Stored on the new instance, since invokeSuspend reads the scope from the field rather
        // than from a parameter.
        htmlBackColorFlowCollector.scope = value;
        return htmlBackColorFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HtmlBackColorFlowCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BrowserSettingsFragment fragment = this.fragment;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Any Exception from the lookup or from starting the collection is caught and ignored, so
        // a failure here leaves the colour preview without updates instead of failing the caller.
        try {
            int i = BrowserSettingsFragment.UNSET_VALUE;
            MjpegSettings mjpegSettings = fragment.getStreamingModule().getMjpegSettings();
            // Null settings or a null flow also skip collection without any error.
            if (mjpegSettings != null) {
                Flow htmlBackColorFlow = mjpegSettings.getHtmlBackColorFlow();
                if (htmlBackColorFlow != null) {
                    FlowKt.launchIn(FlowKt.onEach(htmlBackColorFlow, new HtmlBackColorUpdater(fragment, null)), coroutineScope);
                }
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
