package app.browser.settings;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched from the boot row; it only rethrows a failed result and otherwise
 * completes without doing anything.
 */
public final class BootPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public BootPreferenceAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance, because the suspend lambda's state is tied to one
        // continuation.
        return new BootPreferenceAction(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BootPreferenceAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
