package app.lambdas;

import common.DelegatesKt;

import continuations.SuspendLambda;

import kotlin.coroutines.Continuation;

import flow.FlowCollector;

import kotlin.jvm.functions.Function2;

import suspension.CoroutineSingletons;

import unit.Unit;

public final class UpdateAction extends SuspendLambda implements Function2 {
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
        // Rethrows when the resume value carries a failure. Otherwise the lambda does nothing and
        // completes with Unit.
        DelegatesKt.throwOnFailure(object0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object object0) {
        // Each call runs a fresh copy and returns Unit at once, never suspending.
        UpdateAction action = (UpdateAction) this.create(((FlowCollector) obj), ((Continuation) object0));
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
