/*
 * Completes a step change once the closing animation ends. It asks the current step's callback to
 * hide its views, then shows step index if that step exists, or fades the overlay out once index
 * passes the last step. Spotlight.showStep creates this listener with the requested index.
 */
package overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StepAdvanceListener extends AnimatorListenerAdapter {
    public final int index;
    public final Spotlight tour;

    public StepAdvanceListener(Spotlight common, int i) {
        this.tour = common;
        this.index = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Spotlight spotlight = tour;
        // currentStep still names the step being closed, because it changes only here or when the
        // first step is set.
        SpotlightTarget spotlightTarget = spotlight.steps[spotlight.currentStep];
        TargetListener targetListener = spotlightTarget.callback;
        if (targetListener != null) {
            targetListener.hideViews();
        }
        // For example, with 3 steps an index of 3 fails this test and leads to fadeOut below.
        if (this.index < spotlight.steps.length) {
            SpotlightTarget spotlightTarget2 = spotlight.steps[this.index];
            spotlight.currentStep = this.index;
            OverlayView overlayView = spotlight.overlay;
            overlayView.setTarget(spotlightTarget2);
            TargetListener targetListener2 = spotlightTarget2.callback;
            if (targetListener2 != null) {
                targetListener2.run();
                return;
            }
            return;
        }
        // no further step: fade the overlay out
        spotlight.fadeOut();
    }
}
