/*
 * Detaches every listener and update listener from its animator once that animator ends or is
 * cancelled. Spotlight attaches it to each step-closing animation, so a finished animation no
 * longer drives the overlay's update listener.
 */
package overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class CancelOnEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ValueAnimator animator;

    public CancelOnEndListener(ValueAnimator valueAnimator, int i) {
        this.kind = i;
        this.animator = valueAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // kind does not change behaviour here: cases 0 and 1 and the default share one branch.
        switch(this.kind) {
            case 0:
            case 1:
            default:
                this.animator.removeAllListeners();
                this.animator.removeAllUpdateListeners();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.kind) {
            case 0:
            case 1:
            default:
                this.animator.removeAllListeners();
                this.animator.removeAllUpdateListeners();
                return;
        }
    }
}
