/*
 * Applies a new streaming on/off flag to a MainPlayerFragment as a one-shot coroutine body. When
 * the flag is off and the RtspServer service is still running, it first stops streaming and marks
 * the fragment as not streaming. In every case it then restyles the fragment with the flag. The
 * body has no suspension point, so a call to invoke runs it to completion before returning.
 */
package app.cast.gallery;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import java.util.concurrent.ArrayBlockingQueue;

import app.ui.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

public final class CastingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Boolean enabled;
    public final MainPlayerFragment fragment;

    public CastingStateUpdater(Boolean bl, MainPlayerFragment mainPlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.enabled = bl;
        this.fragment = mainPlayerFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CastingStateUpdater(this.enabled, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        CastingStateUpdater updater = (CastingStateUpdater)this.create(object, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        Boolean enabled = this.enabled;
        // A null flag fails here with a NullPointerException during unboxing, before the service
        // check or the styling.
        boolean booleanValue = enabled;
        MainPlayerFragment fragment = this.fragment;
        // The stop path needs both an off flag and a running RtspServer; for example, an off flag
        // with no service running goes straight to the styling.
        if (!booleanValue && AppUtilsKt.isServiceRunning(fragment, RtspServer.class)) {
            ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
            fragment.stopStreaming();
            fragment.updateStreamingState(false);
        }
        Intrinsics.checkNotNull(enabled);
        MainPlayerFragment.applyStreamingStyle(fragment, enabled);
        return Unit.INSTANCE;
    }
}
