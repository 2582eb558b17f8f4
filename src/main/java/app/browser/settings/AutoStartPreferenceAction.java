package app.browser.settings;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched from the auto-start row; it only rethrows a failed result and otherwise
 * completes with no effect.
 */
public final class AutoStartPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public AutoStartPreferenceAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per continuation keeps separate runs from sharing state.
        return new AutoStartPreferenceAction(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoStartPreferenceAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
