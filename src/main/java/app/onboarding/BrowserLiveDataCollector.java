/*
 * Coroutine body that subscribes a LiveDataObserver to the shared MainActivity.stateLiveData for
 * the lifetime of a BrowserFragment's view. create builds a fresh copy bound to the same fragment,
 * invoke runs that copy at once, and invokeSuspend registers the observer and finishes without
 * ever suspending.
 */
package app.onboarding;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import screen.mirrorCast.screencast.uiScreens.activity.MainActivity;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.BrowserFragment;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import actions.IndexedAction;

import observers.LiveDataObserver;

import androidx.lifecycle.LifecycleOwner;

public final class BrowserLiveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowserFragment $fragment;

    public BrowserLiveDataCollector(BrowserFragment browserFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = browserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrowserLiveDataCollector(this.$fragment, continuation);
    }

    /**
     * Each call makes a new instance and so registers one more observer; the result of
     * invokeSuspend is discarded and Unit returned.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        BrowserLiveDataCollector collector = (BrowserLiveDataCollector) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveData liveData = MainActivity.stateLiveData;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run after the view is created; LiveData removes the observer once that owner
        // is destroyed, so it never outlives the view.
        LifecycleOwner viewLifecycleOwner = this.$fragment.getViewLifecycleOwner();
        IndexedAction indexedAction = new IndexedAction(20);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(15, indexedAction));
        return Unit.INSTANCE;
    }
}
