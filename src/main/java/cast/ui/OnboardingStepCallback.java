/*
 * Drives one step of a spotlight onboarding dialog, where the step number given at construction
 * picks which animation run starts and which views hideViews hides. run launches the step's
 * animation coroutine in the owning fragment's lifecycle scope, so it is cancelled when that
 * lifecycle is destroyed. hideViews hides the main text and the next button, plus views that
 * belong to the step. All steps act on the one binding they are given, so views hidden in one step
 * stay hidden for later steps that share it.
 */
package cast.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import bindings.DialogSpotlightMainBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import overlay.TargetListener;
import app.ui.util.AppUtilsKt;

public final class OnboardingStepCallback implements TargetListener {
    /**
     * Steps 0 and 1 have their own branches, and every other value is treated as the last step.
     */
    public final int step;
    public final HomeCastFragment owner;
    /**
     * Binding of the spotlight dialog, passed to the step's animation and changed directly by
     * hideViews.
     */
    public final DialogSpotlightMainBinding binding;

    public OnboardingStepCallback(HomeCastFragment homeCastFragment, DialogSpotlightMainBinding advancedSettingsBinding, int i) {
        this.step = i;
        this.owner = homeCastFragment;
        this.binding = advancedSettingsBinding;
    }

    /**
     * Returns as soon as the coroutine is launched, so the animation runs asynchronously and
     * callers must not assume it has finished. Steps 0 and 1 pass both the fragment and the
     * binding, in different argument orders, while later steps pass only the binding.
     */
    public final void run() {
        int i = this.step;
        DialogSpotlightMainBinding advancedSettingsBinding = this.binding;
        HomeCastFragment homeCastFragment = this.owner;
        switch (i) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeCastFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> Step1AnimationCoroutineKt.step1Animation(advancedSettingsBinding, homeCastFragment, (Continuation) continuation));
                return;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeCastFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> Step2AnimationCoroutineKt.step2Animation(homeCastFragment, advancedSettingsBinding, (Continuation) continuation));
                return;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeCastFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> Step3AnimationCoroutineKt.step3Animation(advancedSettingsBinding, (Continuation) continuation));
                return;
        }
    }

    /**
     * Every branch hides tvMain and tvBtnNext through hideView, and the branches add further views
     * on top of those.
     */
    public final void hideViews() {
        TextView textView;
        int i = this.step;
        DialogSpotlightMainBinding advancedSettingsBinding = this.binding;
        switch (i) {
            case 0:
                textView = (TextView) advancedSettingsBinding.tvMain;
                Intrinsics.checkNotNullExpressionValue(textView, "tvMain");
                AppUtilsKt.hideView(textView);
                TextView textView2 = (TextView) advancedSettingsBinding.tvBtnNext;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvBtnNext");
                AppUtilsKt.hideView(textView2);
                // Step 0 also hides both step containers, constraintStep2 before constraintStep1.
                ConstraintLayout constraintLayout = (ConstraintLayout) advancedSettingsBinding.constraintStep2;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintStep2");
                AppUtilsKt.hideView(constraintLayout);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) advancedSettingsBinding.constraintStep1;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintStep1");
                AppUtilsKt.hideView(constraintLayout2);
                Intrinsics.checkNotNullExpressionValue(textView2, "tvBtnNext");
                AppUtilsKt.hideView(textView2);
                return;
            case 1:
                textView = (TextView) advancedSettingsBinding.tvMain;
                Intrinsics.checkNotNullExpressionValue(textView, "tvMain");
                AppUtilsKt.hideView(textView);
                TextView textView3 = (TextView) advancedSettingsBinding.tvBtnNext;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvBtnNext");
                AppUtilsKt.hideView(textView3);
                return;
            default:
                textView = (TextView) advancedSettingsBinding.tvMain;
                Intrinsics.checkNotNullExpressionValue(textView, "tvMain");
                AppUtilsKt.hideView(textView);
                TextView textView4 = (TextView) advancedSettingsBinding.tvBtnNext;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvBtnNext");
                AppUtilsKt.hideView(textView4);
                // The last step also hides the title, the main cast image and the casting text.
                TextView textView5 = (TextView) advancedSettingsBinding.tvTitleSpotLight;
                Intrinsics.checkNotNullExpressionValue(textView5, "tvTitleSpotLight");
                AppUtilsKt.hideView(textView5);
                ImageView imageView = advancedSettingsBinding.ivMainCast;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivMainCast");
                AppUtilsKt.hideView(imageView);
                TextView textView6 = (TextView) advancedSettingsBinding.tvCastingMain;
                Intrinsics.checkNotNullExpressionValue(textView6, "tvCastingMain");
                AppUtilsKt.hideView(textView6);
                // The value 4 is View.INVISIBLE. This call runs after hideView, so the next button
                // ends up INVISIBLE whatever hideView set, and it keeps its layout space.
                textView4.setVisibility(4);
                return;
        }
    }
}
