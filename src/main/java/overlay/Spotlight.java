/*
 * Drives a step-by-step spotlight tour on an OverlayView, which is added full-size to the
 * container at construction. fadeIn animates the overlay alpha from 0 to 1, and its ExitListener
 * reports onShown and then calls showStep(0). showStep sets a step directly when none is shown.
 * Otherwise it animates the current shape closed and lets StepAdvanceListener switch to the
 * requested step, or call fadeOut once past the last step. fadeOut animates alpha to 0, and its
 * ExitListener cancels the overlay's animators, removes the overlay and reports onDismissed.
 * currentStep is the state that StepAdvanceListener reads and updates.
 */
package overlay;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class Spotlight {
    public final OverlayView overlay;
    public final SpotlightTarget[] steps;
    public final long duration;
    public final TimeInterpolator interpolator;
    public final ViewGroup container;
    public final SpotlightListener listener;
    /**
     * -1 means no step has been shown yet; after that it is the index into steps of the step on
     * the overlay.
     */
    public int currentStep;

    public Spotlight(OverlayView overlayView, SpotlightTarget[] steps, long j, TimeInterpolator interpolator, ViewGroup container, SpotlightListener spotlightListener) {
        this.overlay = overlayView;
        this.steps = steps;
        this.duration = j;
        this.interpolator = interpolator;
        this.container = container;
        this.listener = spotlightListener;
        this.currentStep = -1;
        // -1 and -1 are MATCH_PARENT width and height, so the overlay covers the whole container.
        container.addView(overlayView, -1, -1);
    }

    public final void fadeOut() {
        ExitListener exitListener = new ExitListener(this, 0);
        OverlayView overlayView = this.overlay;
        long j = this.duration;
        TimeInterpolator timeInterpolator = this.interpolator;
        // ObjectAnimator drives the view's alpha property by name through setAlpha.
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat((Object)overlayView, "alpha", new float[]{1.0f, 0.0f});
        valueAnimator.setDuration(j);
        valueAnimator.setInterpolator(timeInterpolator);
        valueAnimator.addListener((Animator.AnimatorListener)exitListener);
        valueAnimator.start();
    }

    public final void showStep(int i) {
        // nothing shown yet: show the step right away
        if (this.currentStep == -1) {
            // Precondition: 0 <= i < steps.length; otherwise the array access throws.
            SpotlightTarget spotlightTarget = this.steps[i];
            this.currentStep = i;
            OverlayView overlayView = this.overlay;
            overlayView.setTarget(spotlightTarget);
            TargetListener targetListener = spotlightTarget.callback;
            if (targetListener != null) {
                // The callback runs after setTarget, so it sees the new target already on the
                // overlay.
                targetListener.run();
                return;
            }
            return;
        }
        // otherwise close the current step first; the listener then moves on
        StepAdvanceListener stepListener = new StepAdvanceListener(this, i);
        OverlayView overlayView2 = this.overlay;
        // With no target on the overlay, or no animated value on the step animator, nothing
        // happens and the request is dropped.
        SpotlightTarget spotlightTarget2 = overlayView2.currentTarget;
        if (spotlightTarget2 != null) {
            ValueAnimator valueAnimator = overlayView2.stepAnimator;
            Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
            if (animatedValue != null) {
                // Closing starts from wherever the current step animation stands and runs to 0, so
                // an interrupted opening reverses from that point instead of jumping.
                float floatValue = (Float) animatedValue;
                Animator animator = overlayView2.stepAnimator;
                if (animator != null) {
                    animator.removeAllListeners();
                }
                ValueAnimator valueAnimator2 = overlayView2.stepAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.removeAllUpdateListeners();
                }
                ValueAnimator valueAnimator3 = overlayView2.stepAnimator;
                if (valueAnimator3 != null) {
                    // Listeners are removed before cancelling, so the old animation's end
                    // callbacks, which may include an earlier StepAdvanceListener, do not fire and
                    // advance a step twice.
                    valueAnimator3.cancel();
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{floatValue, 0.0f});
                // Closing timing comes from the current target's shape, not from the tour's
                // duration and interpolator.
                ofFloat.setDuration(spotlightTarget2.shape.getDuration());
                ofFloat.setInterpolator((TimeInterpolator)spotlightTarget2.shape.getInterpolator());
                ofFloat.addUpdateListener((ValueAnimator.AnimatorUpdateListener)overlayView2.updateListener);
                ofFloat.addListener((Animator.AnimatorListener)stepListener);
                // This is added after stepListener, so on end the step change runs first and the
                // animator's listeners are cleared afterwards.
                ofFloat.addListener((Animator.AnimatorListener)new CancelOnEndListener(ofFloat, 0));
                overlayView2.stepAnimator = ofFloat;
                Animator animator2 = overlayView2.fadeAnimator;
                if (animator2 != null) {
                    animator2.removeAllListeners();
                }
                ValueAnimator valueAnimator4 = overlayView2.fadeAnimator;
                if (valueAnimator4 != null) {
                    valueAnimator4.removeAllUpdateListeners();
                }
                ValueAnimator valueAnimator5 = overlayView2.fadeAnimator;
                if (valueAnimator5 != null) {
                    valueAnimator5.cancel();
                }
                // A running fade is cancelled too, so its ExitListener cannot tear down or restart
                // the tour in the middle of a step change.
                overlayView2.fadeAnimator = null;
                ValueAnimator valueAnimator6 = overlayView2.stepAnimator;
                if (valueAnimator6 != null) {
                    valueAnimator6.start();
                }
            }
        }
    }

    public final void fadeIn() {
        ExitListener fadeInListener = new ExitListener(this, 1);
        OverlayView overlayView = this.overlay;
        long j = this.duration;
        TimeInterpolator timeInterpolator = this.interpolator;
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat((Object)overlayView, "alpha", new float[]{0.0f, 1.0f});
        // Uses the same duration and interpolator as fadeOut.
        valueAnimator.setDuration(j);
        valueAnimator.setInterpolator(timeInterpolator);
        valueAnimator.addListener((Animator.AnimatorListener)fadeInListener);
        valueAnimator.start();
    }
}
