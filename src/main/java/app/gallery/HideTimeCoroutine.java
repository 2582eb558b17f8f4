/*
 * Coroutine body that hides the time overlay of one video row each time it is launched.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlin.ResultKt;
import app.ui.util.AppUtilsKt;

public final class HideTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoViewHolder holder;

    public HideTimeCoroutine(VideoViewHolder videoViewHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = videoViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance holding the same row holder, so one instance is not
        // reused across runs.
        return new HideTimeCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the instance and runs its body at once; the body has no suspension point, so it
        // finishes inside this call and Unit is returned.
        HideTimeCoroutine hideTimeCoroutine = (HideTimeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideTimeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the view is only touched on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        LinearLayout linearLayout = this.holder.binding.viewTime;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "viewTime");
        AppUtilsKt.hideView(linearLayout);
        return Unit.INSTANCE;
    }
}
