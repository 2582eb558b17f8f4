/*
 * A suspend lambda written out by hand as a state machine. invoke copies the lambda through create
 * with the update access, then runs invokeSuspend, which passes the migrations and that access to
 * StoreCollector.collect. The label field records how far a run got, so a collect that suspended
 * resumes at case 1, where only its result is checked.
 */
package app.lambdas;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A data store's init task that runs its migrations (DataStore's DataMigrationInitializer): given
 * the store's update access, it hands the migrations to the shared runner.
 */
public final class MigrationList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List migrations;
    private Object api;
    private int label;

    public MigrationList(List migrations, Continuation completion) {
        super(2, completion);
        this.migrations = migrations;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation works on its own copy, so one run's api and label never mix with
        // another's.
        MigrationList task = new MigrationList(migrations, completion);
        task.api = value;
        return task;
    }

    @Override
    public final Object invoke(Object api, Object continuation) {
        return ((MigrationList) create(api, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so that a suspended collect resumes in case 1
                // instead of starting over.
                label = 1;
                if (StoreCollector.collect(DataStoreHolder.EMPTY_STORE, migrations, (StoreCollector.Api) api, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any label other than 0 or 1 means invokeSuspend ran without a prior invoke.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
