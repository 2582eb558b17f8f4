/*
 * Handles each AppState value passed to it: it logs the value and copies its streaming flag into
 * MainPlayerFragment.streamingStarted. create stores the incoming value in state on a fresh
 * instance, and invokeSuspend reads it back, so the value must be an AppState. The body has no
 * suspension point.
 */
package app.cast.gallery;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import info.garbetia.screenstream.common.AppState;
import info.garbetia.screenstream.common.UtilsKt;

import app.device.Logger2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

public final class StreamingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPlayerFragment fragment;
    /**
     * Set only by create and holds the value this instance handles; a value that is not an
     * AppState fails the cast in invokeSuspend.
     */
    public Object state;

    public StreamingStateCollector(MainPlayerFragment mainPlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainPlayerFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StreamingStateCollector collector = new StreamingStateCollector(this.fragment, continuation);
        collector.state = object;
        return collector;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        StreamingStateCollector collector = (StreamingStateCollector)this.create(object, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        AppState appState = (AppState)this.state;
        String message = "streamingModulesManager.stateFlow.onEach: " + appState;
        MainPlayerFragment fragment = this.fragment;
        Logger2.debug(UtilsKt.getLog(fragment, "onCreate", message));
        // A null state gets through the log step but throws NullPointerException here.
        fragment.streamingStarted = appState.isStreaming();
        return Unit.INSTANCE;
    }
}
