/*
 * Writes one emitted server port into the port text view on the advanced settings screen. The port
 * collector makes one instance per value, create unboxes it into port, and invokeSuspend shows it
 * as a decimal string without suspending.
 */
package app.browser.settings;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function2;
import bindings.BrowserAdvancedBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class ServerPortTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted port, set by create before invokeSuspend reads it.
     */
    public int port;
    public final AdvancedSettingsFragment fragment;

    public ServerPortTextUpdater(AdvancedSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServerPortTextUpdater serverPortTextUpdater = new ServerPortTextUpdater(fragment, continuation);
        // Keeps only the int value of whatever Number the flow emitted.
        serverPortTextUpdater.port = ((Number) value).intValue();
        return serverPortTextUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        return ((ServerPortTextUpdater) create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        int i = this.port;
        // The binding is read per emission. If it is null, UninitializedPropertyAccessException is
        // thrown and the collection of the port flow fails.
        BrowserAdvancedBinding advancedSettingsBinding = fragment.binding;
        // String.valueOf gives plain decimal digits with no grouping; for example, 8080 becomes
        // "8080".
        if (advancedSettingsBinding != null) {
            ((AppCompatTextView) advancedSettingsBinding.serverPortText).setText(String.valueOf(i));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
