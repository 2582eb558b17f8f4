/*
 * Listens to the overlay alpha animations that Spotlight starts. A fade-in (kind 1) reports
 * onShown when it starts and shows step 0 when it ends. A fade-out (kind 0) tears the overlay down
 * when it ends and then reports onDismissed.
 */
package overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class ExitListener extends AnimatorListenerAdapter {
    // 0: listens to the fade-out, 1: listens to the fade-in
    public final int kind;
    public final Spotlight tour;

    public ExitListener(Spotlight common, int i) {
        this.kind = i;
        this.tour = common;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = kind;
        Spotlight spotlight = tour;
        switch (i) {
            case  0 : break;
            // Any kind other than 0 ends by showing the first step, so the tour begins only once
            // the overlay is fully visible.
            default: spotlight.showStep(0); return;
        }
        OverlayView overlayView = spotlight.overlay;
        Animator fadeAnimator = overlayView.fadeAnimator;
        ValueAnimator valueAnimator = null;
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
        }
        ValueAnimator fadeAnimator2 = overlayView.fadeAnimator;
        if (fadeAnimator2 != null) {
            fadeAnimator2.removeAllUpdateListeners();
        }
        ValueAnimator fadeAnimator3 = overlayView.fadeAnimator;
        if (fadeAnimator3 != null) {
            // Listeners are removed before cancel, because cancelling fires cancel and end
            // callbacks that would otherwise run against an overlay being torn down.
            fadeAnimator3.cancel();
        }
        overlayView.fadeAnimator = null;
        Animator animator2 = overlayView.stepAnimator;
        if (animator2 != null) {
            animator2.removeAllListeners();
        }
        ValueAnimator stepAnimator = overlayView.stepAnimator;
        if (stepAnimator != null) {
            stepAnimator.removeAllUpdateListeners();
        }
        ValueAnimator stepAnimator2 = overlayView.stepAnimator;
        if (stepAnimator2 != null) {
            stepAnimator2.cancel();
        }
        // valueAnimator is still null, so this clears stepAnimator the same way fadeAnimator was
        // cleared.
        overlayView.stepAnimator = valueAnimator;
        overlayView.removeAllViews();
        // This undoes the addView done in the Spotlight constructor.
        spotlight.container.removeView(spotlight.overlay);
        SpotlightListener listener = spotlight.listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = kind;
        Spotlight spotlight = tour;
        if (i != 1) {
            // Other kinds only get the adapter's default start behaviour.
            super.onAnimationStart(animator);
            return;
        }
        SpotlightListener listener = spotlight.listener;
        if (listener != null) {
            listener.onShown();
        }
    }
}
