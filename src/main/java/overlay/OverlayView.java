/*
 * Draws a spotlight overlay. Every frame paints the whole view in the background colour, then has
 * the current target's effect and shape draw themselves. setTarget swaps in the target's view and
 * restarts the animators, and onDraw reads their animated values as progress. The shape animator
 * runs once from 0 to 1. The effect animator repeats forever, but only when the target's effect
 * has a duration.
 */
package overlay;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The dimmed layer of a Spotlight: fills the container with the background colour and cuts the
 * current target's shape out of it at the anchor. The target's overlay view is shown on top.
 */
public final class OverlayView extends FrameLayout {
    public final Paint backgroundPaint;
    public final Paint shapePaint;
    public final Paint effectPaint;
    public final ValueAnimator.AnimatorUpdateListener updateListener;
    public SpotlightTarget currentTarget;
    public ValueAnimator stepAnimator;
    public ValueAnimator fadeAnimator;

    public OverlayView(Context context, int backgroundColor) {
        super(context);
        this.backgroundPaint = (Paint) new ColorPaintFactory(backgroundColor).invoke();
        this.shapePaint = (Paint) PaintFactory.CLEAR.invoke();
        this.effectPaint = (Paint) PaintFactory.PLAIN.invoke();
        // Each animation frame only requests a redraw; onDraw then reads the progress from the
        // animators.
        this.updateListener = animation -> invalidate();
        // FrameLayout skips onDraw by default, and both the background and the cut-out are drawn
        // there.
        setWillNotDraw(false);
        // the CLEAR paint only punches through an offscreen layer
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // taps do not reach the views below the overlay
        setClickable(true);
    }

    /**
     * Shows target: its overlay view replaces the previous one and its shape opens from 0 to 1.
     */
    public final void setTarget(SpotlightTarget target) {
        // Only the current target's view is kept as a child.
        removeAllViews();
        View view = target.target;
        if (view != null) {
            // A view can have only one parent, so it is detached from its old parent before it is
            // added here.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // -1 is MATCH_PARENT for both width and height, so the target view fills the overlay.
            addView(view, -1, -1);
        }
        if (stepAnimator != null) {
            // Listeners are removed before cancel, because cancel would otherwise deliver cancel
            // and end callbacks to the old animator's listeners.
            stepAnimator.removeAllListeners();
            stepAnimator.removeAllUpdateListeners();
            stepAnimator.cancel();
        }
        currentTarget = target;
        ValueAnimator opening = ValueAnimator.ofFloat(0.0f, 1.0f);
        opening.setDuration(target.shape.getDuration());
        opening.setInterpolator(target.shape.getInterpolator());
        opening.addUpdateListener(updateListener);
        opening.addListener((Animator.AnimatorListener) new CancelOnEndListener(opening, 1));
        stepAnimator = opening;
        if (fadeAnimator != null) {
            // The old effect animator is dropped for every new target, so an effect never carries
            // over from the previous step.
            fadeAnimator.removeAllListeners();
            fadeAnimator.removeAllUpdateListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
        // An effect with zero duration gets no animator, so onDraw skips the effect entirely.
        if (target.effect.getDuration() > 0) {
            ValueAnimator effect = ValueAnimator.ofFloat(0.0f, 1.0f);
            effect.setDuration(target.effect.getDuration());
            effect.setInterpolator(target.effect.getInterpolator());
            effect.setRepeatCount(ValueAnimator.INFINITE);
            effect.addUpdateListener(updateListener);
            fadeAnimator = effect;
            effect.start();
        }
        opening.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), backgroundPaint);
        SpotlightTarget target = currentTarget;
        ValueAnimator animator = stepAnimator;
        // Before the first setTarget, only the dimmed background is drawn.
        if (target == null || animator == null) {
            return;
        }
        // anchors are in window coordinates; the overlay may sit anywhere in the window
        int[] origin = new int[2];
        getLocationInWindow(origin);
        canvas.save();
        // Moves the canvas so drawing at window coordinates lands in place: for an overlay at
        // window y 50, an anchor at window y 200 is drawn at the overlay's own y 150.
        canvas.translate(-origin[0], -origin[1]);
        if (fadeAnimator != null) {
            // The effect is drawn first, with its own paint, so the shape is drawn over it.
            target.effect.draw(canvas, target.anchor, (Float) fadeAnimator.getAnimatedValue(), effectPaint);
        }
        target.shape.draw(canvas, target.anchor, (Float) animator.getAnimatedValue(), shapePaint);
        // Restoring undoes the shift, so later drawing in this pass uses the view's own
        // coordinates again.
        canvas.restore();
    }
}
