/*
 * Wraps one of several UI click actions as a Kotlin Function0, chosen by kind: confirming a
 * disconnect dialog, stopping a stream from the browser screen, or stopping screen capture from
 * the player screen. component and argument are cast to the types that kind needs, so a handler
 * built with mismatched values fails with ClassCastException when invoked. Every kind other than 0
 * returns Unit.
 */
package app.providers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import android.app.Dialog;
import android.app.Service;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.widget.TextView;

import bindings.PlayerBinding;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import app.cast.gallery.StopStreamCoroutineKt;

import info.garbetia.screenstream.mjpeg.MjpegStreamingModule;

import analytics.Analytics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final ComponentCallbacks component;
    public final Object argument;

    public ClickHandler(ComponentCallbacks component, Object argument, int kind) {
        this.kind = kind;
        this.component = component;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The written MJPEG module starts its service itself (onServiceStart); nothing builds kind 0.
                throw new UnsupportedOperationException("MjpegStreamingModule.a");


            case 1:
                MainBrowserFragment fragment = (MainBrowserFragment) component;
                Function0 callBack = (Function0) argument;

                // Both values are checked non-null before any side effect.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                Analytics.logEvent("disconnect_dialog_done_clk");
                Dialog dialog = fragment.castPermissionDialog;
                // A dialog that was never created is skipped, but the callback below still runs.
                if (dialog != null) {
                    dialog.dismiss();
                }
                callBack.invoke();
                return Unit.INSTANCE;
            case 2:
                MainBrowserFragment browserFragment = (MainBrowserFragment) component;
                TextView textView = (TextView) argument;
                // The stop runs in a coroutine bound to the fragment's lifecycle scope, so invoke
                // returns before it finishes and the work is cancelled if that lifecycle is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(browserFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> StopStreamCoroutineKt.stopStreamCoroutine(browserFragment, textView, (Continuation) continuation));
                return Unit.INSTANCE;

            // Every kind other than 0, 1 and 2, negative ones included, lands here and expects a
            // PlayerFragment and a Context.
            default:
                PlayerFragment playerFragment = (PlayerFragment) component;
                Context context = (Context) argument;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$ctx");
                Dialog dialog2 = playerFragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                playerFragment.stopScreenCapture();
                bindings.PlayerBinding PlayerBinding = playerFragment.binding;
                // An unset binding throws UninitializedPropertyAccessException, and by then the
                // dialog has already been dismissed and capture stopped.
                if (PlayerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The colour resource is resolved through the passed context, not through the
                // fragment.
                int color = ContextCompat.getColor(context, 2131099789);
                PlayerBinding.actionButton.setBackgroundColor(color);
                // The binding is read again rather than reused, with the same unset check.
                bindings.PlayerBinding PlayerBinding2 = playerFragment.binding;
                if (PlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PlayerBinding2.actionButton.setText(2132018065);
                return Unit.INSTANCE;
        }
    }
}
