/*
 * Bundles three captured values and a kind number into one Function1, whose invoke runs one of
 * three callbacks. Kind 0 unregisters a network callback on completion, and kind 1 restyles a
 * status label from a boolean. Any other kind dismisses a bottom sheet and starts a PIN-setting
 * coroutine. Each branch casts the captured values to the types it expects, so the kind must be
 * paired with matching arguments.
 */
package lambdas;

import binding.AppGuideBinding;

import kotlin.Unit;
import screen.mirrorCast.screencast.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.browser.settings.BrowserSecurityFragment;
import app.browser.settings.SetPinCoroutine;

import app.ui.handlers.CastFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import info.garbetia.screenstream.mjpeg.internal.ContextHelperKt;
import info.garbetia.screenstream.mjpeg.internal.ContextHelperKt$startListening$networkCallback$1;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Nothing is checked here; a wrongly typed argument only fails at invoke, with a
     * ClassCastException.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        Object obj4 = this.arg0;
        switch (i) {
            case 0:
                // The invoke argument is the completion cause, passed through as a Throwable, and
                // the helper's return value becomes this call's result.
                return ContextHelperKt.unregisterOnCompletion((Context) obj4, (ConnectivityManager) obj3, (ContextHelperKt$startListening$networkCallback$1) obj2, (Throwable) obj);
            case 1:
                AppGuideBinding appGuideBinding = (AppGuideBinding) obj4;
                Activity activity = (Activity) obj3;
                CastFragment castFragment = (CastFragment) obj2;
                // The argument must be a non-null Boolean, because unboxing null would throw.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CountDownTimer countDownTimer = CastFragment.rewardTimer;
                // Kotlin's null checks throw at once if the captured binding or fragment is null,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(appGuideBinding, "$binding");
                Intrinsics.checkNotNullParameter(castFragment, "this$0");
                // Each state sets the label text, its background tint and its left icon together,
                // so the label never mixes the two states.
                if (booleanValue) {
                    ((TextView) appGuideBinding.statusText).setText(activity.getString(R.string.mtrl_picker_a11y_prev_month));
                    ((TextView) appGuideBinding.statusText).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(castFragment.requireContext(), R.color.green_400)));
                    ((TextView) appGuideBinding.statusText).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_my_location_white_24dp, 0, 0, 0);
                } else {
                    ((TextView) appGuideBinding.statusText).setText(activity.getString(R.string.mtrl_picker_a11y_next_month));
                    ((TextView) appGuideBinding.statusText).setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(castFragment.requireContext(), R.color.primary100)));
                    ((TextView) appGuideBinding.statusText).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_searching_white_24dp, 0, 0, 0);
                }
                return unit;
            // Every kind other than 0 or 1 lands here; for example, kind 2 and kind 7 both run the
            // PIN branch.
            default:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) obj4;
                BrowserSecurityFragment browserSecurityFragment = (BrowserSecurityFragment) obj3;
                String str = (String) obj2;
                // A false result leaves the dialog open and starts nothing. A true result
                // dismisses the dialog first, then launches the coroutine.
                if (((Boolean) obj).booleanValue()) {
                    bottomSheetDialog.dismiss();
                    LifecycleOwner viewLifecycleOwner = browserSecurityFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // Launched in the view lifecycle's scope, so the coroutine is cancelled when
                    // the fragment's view is destroyed; str is handed to SetPinCoroutine.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPinCoroutine(browserSecurityFragment, str, null));
                }
                return unit;
        }
    }
}
