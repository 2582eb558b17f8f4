/*
 * Runs one step of an in-app guide over a MirrorHomeFragment and its AppGuideBinding, with the
 * index given at construction choosing the step. For indices 0 to 2, run tints the activity's
 * status and navigation bars, shows the spotlight title and fills in that step's texts from string
 * resources. It then launches that step's coroutine on the fragment's lifecycle scope; any other
 * index only launches the sequence coroutine. hideViews hides the views belonging to the same
 * step, and the Next button in every case. The fragment and binding are shared by both methods for
 * the object's lifetime.
 */
package cast.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.util.AppUtilsKt;

import viewbinding.AppGuideBinding;

import overlay.TargetListener;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public final class StateRunnable implements TargetListener {
    /**
     * Selects the step in both run and hideViews; values other than 0, 1 and 2 share the default
     * branch of each.
     */
    public final int $stateIndex;
    public final MirrorHomeFragment fragment;
    public final AppGuideBinding binding;

    public StateRunnable(MirrorHomeFragment fragment, AppGuideBinding binding, int stateIndex) {
        this.$stateIndex = stateIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        AppGuideBinding binding = this.binding;
        MirrorHomeFragment fragment = this.fragment;
        switch (this.$stateIndex) {
            case 0:
                // Both bars are tinted with the same fixed colour, and each update is skipped when
                // the fragment has no activity or the activity has no window.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.setStatusBarColor(Color.parseColor("#E6000000"));
                    }
                }
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    Window window2 = activity2.getWindow();
                    if (window2 != null) {
                        window2.setNavigationBarColor(Color.parseColor("#E6000000"));
                    }
                }
                // The title is made visible before its text is set, and both happen before the
                // coroutine launch, so the coroutine starts with the step's texts in place.
                TextView tvTitleSpotLight = (TextView) binding.tvTitleSpotLight;
                Intrinsics.checkNotNullExpressionValue(tvTitleSpotLight, "tvTitleSpotLight");
                AppUtilsKt.showView(tvTitleSpotLight);
                ((TextView) binding.tvTitleSpotLight).setText(fragment.getString(2132017426));
                ((TextView) binding.tvMiraCastSpotted).setText(fragment.getString(2132017253));
                // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed; this step builds its body inline as a
                // HintAnimationCoroutine over the binding and fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HintAnimationCoroutine(binding, fragment).run((Continuation) continuation));
                return;
            case 1:
                Activity activity3 = fragment.getActivity();
                if (activity3 != null) {
                    Window window3 = activity3.getWindow();
                    if (window3 != null) {
                        window3.setStatusBarColor(Color.parseColor("#E6000000"));
                    }
                }
                Activity activity4 = fragment.getActivity();
                if (activity4 != null) {
                    Window window4 = activity4.getWindow();
                    if (window4 != null) {
                        window4.setNavigationBarColor(Color.parseColor("#E6000000"));
                    }
                }
                TextView tvTitleSpotLight2 = (TextView) binding.tvTitleSpotLight;
                Intrinsics.checkNotNullExpressionValue(tvTitleSpotLight2, "tvTitleSpotLight");
                // Step 1 writes its second text into tvSpotlightSubtitle rather than
                // tvMiraCastSpotted, unlike steps 0 and 2.
                AppUtilsKt.showView(tvTitleSpotLight2);
                ((TextView) binding.tvTitleSpotLight).setText(fragment.getString(2132017637));
                ((TextView) binding.tvSpotlightSubtitle).setText(fragment.getString(2132017941));
                // The step body comes from spotlightTextStep instead of an inline lambda; scope
                // and start mode match the other steps.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SpotlightTextStepContinuationKt.spotlightTextStep(binding, fragment));
                return;
            case 2:
                Activity activity5 = fragment.getActivity();
                if (activity5 != null) {
                    Window window5 = activity5.getWindow();
                    if (window5 != null) {
                        window5.setStatusBarColor(Color.parseColor("#E6000000"));
                    }
                }
                Activity activity6 = fragment.getActivity();
                if (activity6 != null) {
                    Window window6 = activity6.getWindow();
                    if (window6 != null) {
                        window6.setNavigationBarColor(Color.parseColor("#E6000000"));
                    }
                }
                TextView tvTitleSpotLight3 = (TextView) binding.tvTitleSpotLight;
                Intrinsics.checkNotNullExpressionValue(tvTitleSpotLight3, "tvTitleSpotLight");
                AppUtilsKt.showView(tvTitleSpotLight3);
                ((TextView) binding.tvTitleSpotLight).setText(fragment.getString(2132017639));
                ((TextView) binding.tvMiraCastSpotted).setText(fragment.getString(2132017638));
                // Step 2 uses the same text targets as step 0 but its own string resources, and
                // spotlightMiraCastStep.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SpotlightMiraCastStepContinuationKt.spotlightMiraCastStep(binding, fragment));
                return;
            default:
                // The default step neither tints the bars nor sets any text; it only starts
                // spotlightSequence, so any earlier styling stays as it was.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SpotlightSequenceContinuationKt.spotlightSequence(binding, fragment));
                return;
        }
    }

    /**
     * Hides views for the step chosen by the same index as run, so a given instance always hides
     * the views of the step it ran.
     */
    @Override
    public final void hideViews() {
        AppGuideBinding binding = this.binding;
        switch (this.$stateIndex) {
            case 0:
                // Steps 0 and 2 hide the same pair of guide views, matching the text target they
                // share in run.
                TextView tvMiraCastSpotted = (TextView) binding.tvMiraCastSpotted;
                Intrinsics.checkNotNullExpressionValue(tvMiraCastSpotted, "tvMiraCastSpotted");
                AppUtilsKt.hideView(tvMiraCastSpotted);
                TextView tvBtnNext = (TextView) binding.tvBtnNext;
                Intrinsics.checkNotNullExpressionValue(tvBtnNext, "tvBtnNext");
                AppUtilsKt.hideView(tvBtnNext);
                return;
            case 1:
                int i = MirrorHomeFragment.DEFAULT_FLAG;
                // Step 1 reaches into the fragment's own binding, not the guide binding, to hide
                // the switch and mirror buttons.
                MirrorHomeFragment fragment = this.fragment;
                ImageView ivSwitchSpotlight = fragment.getBinding().ivSwitchSpotlight;
                Intrinsics.checkNotNullExpressionValue(ivSwitchSpotlight, "ivSwitchSpotlight");
                AppUtilsKt.hideView(ivSwitchSpotlight);
                ImageView ivMirrorBtn = fragment.getBinding().ivMirrorBtn;
                Intrinsics.checkNotNullExpressionValue(ivMirrorBtn, "ivMirrorBtn");
                AppUtilsKt.hideView(ivMirrorBtn);
                TextView tvBtnNext2 = (TextView) binding.tvBtnNext;
                Intrinsics.checkNotNullExpressionValue(tvBtnNext2, "tvBtnNext");
                AppUtilsKt.hideView(tvBtnNext2);
                return;
            case 2:
                TextView tvMiraCastSpotted2 = (TextView) binding.tvMiraCastSpotted;
                Intrinsics.checkNotNullExpressionValue(tvMiraCastSpotted2, "tvMiraCastSpotted");
                AppUtilsKt.hideView(tvMiraCastSpotted2);
                TextView tvBtnNext3 = (TextView) binding.tvBtnNext;
                Intrinsics.checkNotNullExpressionValue(tvBtnNext3, "tvBtnNext");
                AppUtilsKt.hideView(tvBtnNext3);
                return;
            default:
                // The default step hides ivMain and tvExtend, views no other step touches in this
                // class.
                ImageView ivMain = (ImageView) binding.ivMain;
                Intrinsics.checkNotNullExpressionValue(ivMain, "ivMain");
                AppUtilsKt.hideView(ivMain);
                TextView tvExtend = (TextView) binding.tvExtend;
                Intrinsics.checkNotNullExpressionValue(tvExtend, "tvExtend");
                AppUtilsKt.hideView(tvExtend);
                TextView tvBtnNext4 = (TextView) binding.tvBtnNext;
                Intrinsics.checkNotNullExpressionValue(tvBtnNext4, "tvBtnNext");
                AppUtilsKt.hideView(tvBtnNext4);
                return;
        }
    }
}
