/*
 * Three deferred actions for the main player fragment, chosen by type and run on invoke. Type 0
 * builds and returns a NativeAdController for the hosting activity. Type 1 dismisses the guide
 * dialog if one is open. Any other type starts PlayerResetCoroutine on the fragment's lifecycle
 * scope and returns Unit at once, without waiting for it.
 */
package app.cast.gallery;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import ads.NativeAdController;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ArrayBlockingQueue;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment;

public final class PlayerFragmentActionSupplier implements Function0 {
    /**
     * 0 and 1 pick their own actions; any other value picks the coroutine launch.
     */
    public final int type;
    public final MainPlayerFragment fragment;

    public PlayerFragmentActionSupplier(MainPlayerFragment mainPlayerFragment, int type) {
        this.type = type;
        this.fragment = mainPlayerFragment;
    }

    @Override
    public final Object invoke() {
        MainPlayerFragment mainPlayerFragment = this.fragment;
        switch (this.type) {
            case 0: {
                ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                boolean isLoading = NativeAdController.isLoading;
                // requireActivity throws if the fragment is detached, so the ad controller can
                // only be built while it is attached.
                FragmentActivity requireActivity = mainPlayerFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return new NativeAdController(requireActivity);
            }
            case 1: {
                ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                Dialog dialog = mainPlayerFragment.guideDialog;
                // A null guideDialog is skipped, so a call made twice or before any dialog exists
                // does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayBlockingQueue eventQueue = MainPlayerFragment.eventQueue;
                Intrinsics.checkNotNullParameter(mainPlayerFragment, "this$0");
                // The lifecycle scope cancels the coroutine when the fragment's lifecycle is
                // destroyed. EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the coroutine right away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainPlayerFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayerResetCoroutineKt.PlayerResetCoroutine(mainPlayerFragment, continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
