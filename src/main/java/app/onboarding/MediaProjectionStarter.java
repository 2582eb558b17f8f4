/*
 * Coroutine body that turns the result of a screen-capture permission request into a running
 * stream for a PlayerFragment. invokeSuspend gets a MediaProjection from the stored result code
 * and Intent, wraps it in a StreamHolder, publishes that through
 * PlayerFragment.Companion.setServerSession and starts it. The fragment's action button is
 * disabled for the whole attempt, so it cannot be pressed again meanwhile, and is enabled again
 * once the attempt ends.
 */
package app.onboarding;

import stream.StreamHolder;

import kotlin.Unit;

import bindings.PlayerBinding;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.Log;

import com.mbridge.msdk.click.p_2;

import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class MediaProjectionStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent $data;
    public final int $resultCode;
    public final PlayerFragment this$0;

    /**
     * resultCode and intent are kept as received and passed unchanged to getMediaProjection;
     * create copies them into each new instance.
     */
    public MediaProjectionStarter(PlayerFragment playerFragment, int resultCode, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerFragment;
        this.$resultCode = resultCode;
        this.$data = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaProjectionStarter(this.this$0, this.$resultCode, this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MediaProjectionStarter starter = (MediaProjectionStarter) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerFragment playerFragment = this.this$0;
        PlayerBinding playerBinding = playerFragment.binding;
        playerBinding.actionButton.setEnabled(false);
        try {
            MediaProjectionManager mediaProjectionManager = PlayerFragment.Companion.getMediaProjectionManager();
            // If the companion holds no MediaProjectionManager, mediaProjection is set to null and
            // that null is still handed to StreamHolder.
            playerFragment.mediaProjection = mediaProjectionManager != null ? mediaProjectionManager.getMediaProjection(this.$resultCode, this.$data) : null;
            MediaProjection mediaProjection = playerFragment.mediaProjection;
            Context requireContext = playerFragment.requireContext();
            StreamHolder streamHolder = new StreamHolder(mediaProjection, requireContext);
            // The session is published before start, so it stays reachable through the companion
            // even if start then throws.
            PlayerFragment.Companion.setServerSession(streamHolder);
            streamHolder.start();
        } catch (SecurityException e) {
            Log.i("TLogs", "SecurityException: " + e.getMessage());
        } catch (Exception e) {
            p_2.B(e, new StringBuilder("Exception: "), "TLogs");
        }
        PlayerBinding playerBinding2 = playerFragment.binding;
        playerBinding2.actionButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
