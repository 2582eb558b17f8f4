/*
 * Suspend lambda that takes a FlowCollector and does nothing beyond rethrowing a failed incoming
 * result. invoke makes a fresh instance through create and runs its body once with Unit. It
 * returns Unit without ever suspending.
 */
package app.lambdas;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class UpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public UpdateAction(int i, Continuation continuation1) {
        super(i, continuation1);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateAction(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure; otherwise the body finishes at once
        // with Unit.
        ResultKt.throwOnFailure(object0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object object0) {
        // The collector is only cast for type checking; create ignores its value argument, so
        // nothing of it is kept.
        UpdateAction action = (UpdateAction) this.create(((FlowCollector) obj), ((Continuation) object0));
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
