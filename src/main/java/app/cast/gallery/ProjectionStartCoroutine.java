/*
 * Turns a screen-capture permission result into a running stream for MainPlayerFragment as a
 * one-shot coroutine body. It disables the fragment's iconFive button. When the host is
 * MainActivity, it obtains a MediaProjection from the static manager with the result code and
 * intent, wraps it in a new StreamHolder kept in the static streamController, starts it and
 * re-enables the button. Finally it sets the fragment's streaming state from whether the
 * RtspServer service is running.
 */
package app.cast.gallery;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.util.AppUtilsKt;
import bindings.DashboardBinding;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import screen.mirrorCast.screencast.rtsp.RtspServer;
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;
import stream.StreamHolder;

public final class ProjectionStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPlayerFragment fragment;
    /**
     * The result code and intent from the screen-capture request; both go unchanged to
     * getMediaProjection.
     */
    public final int resultCode;
    public final Intent data;

    public ProjectionStartCoroutine(MainPlayerFragment fragment, int resultCode, Intent data, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int resultCode = this.resultCode;
        Intent data = this.data;
        return new ProjectionStartCoroutine(this.fragment, resultCode, data, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ProjectionStartCoroutine coroutine = (ProjectionStartCoroutine)this.create(object, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        MainPlayerFragment fragment = this.fragment;
        // keep the button disabled while the projection is being started
        DashboardBinding binding = fragment.binding;
        if (binding != null) {
            View iconFive = binding.iconFive;
            if (iconFive != null) {
                iconFive.setEnabled(false);
            }
        }
        FragmentActivity activity = fragment.getActivity();
        // Without an activity, or with a host other than MainActivity, no projection is started
        // and the button stays disabled; the final state update still runs.
        if (activity != null) {
            int n = this.resultCode;
            Intent data = this.data;
            if (activity instanceof MainActivity) {
                try {
                    MediaProjectionManager projectionManager = MainPlayerFragment.mediaProjectionManager;
                    // A null static manager leaves mediaProjection null, and that null is still
                    // passed to the new StreamHolder.
                    fragment.mediaProjection = projectionManager != null ? projectionManager.getMediaProjection(n, data) : null;
                    (MainPlayerFragment.streamController = new StreamHolder(fragment.mediaProjection, fragment.requireContext())).start();
                }
                catch (SecurityException securityException) {
                    Log.i("TLogs", "SecurityException: " + securityException.getMessage());
                }
                catch (Exception exception) {
                    Log.i("TLogs", "Exception: " + exception.getMessage());
                }
                // Re-enabled whether or not starting succeeded, because both catches end normally.
                DashboardBinding binding1 = fragment.binding;
                if (binding1 != null) {
                    View iconFive = binding1.iconFive;
                    if (iconFive != null) {
                        iconFive.setEnabled(true);
                    }
                }
            }
        }
        // The final state comes from whether the RtspServer service is running, not from whether
        // the start above succeeded.
        fragment.updateStreamingState(AppUtilsKt.isServiceRunning(fragment, RtspServer.class));
        return Unit.INSTANCE;
    }
}
