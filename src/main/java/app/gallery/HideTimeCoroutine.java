package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import U8.h_2;

import callbacks.c_2;

import S8.e_2;

import ra.B_2;

import T8.a_2;

import kotlin.Unit;

import n5.d_2;

import app.ui.util.AppUtilsKt;

/**
 * Coroutine body that hides the time overlay of the given holder.
 */
public final class HideTimeCoroutine extends h_2 implements c_2 {

    public final VideoViewHolder holder;

    public HideTimeCoroutine(VideoViewHolder videoViewHolder, e_2 continuation) {
        super(2, continuation);
        this.holder = videoViewHolder;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new HideTimeCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideTimeCoroutine hideTimeCoroutine = (HideTimeCoroutine) create((B_2) obj, (e_2) obj2);
        Unit unit = Unit.INSTANCE;
        hideTimeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but unused: this body never suspends and finishes in one
        // step.
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        d_2.Z(obj);
        LinearLayout linearLayout = (LinearLayout) this.holder.binding.i;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "viewTime");
        AppUtilsKt.hideView(linearLayout);
        return Unit.INSTANCE;
    }
}
