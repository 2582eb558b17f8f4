/*
 * Describes one tour step: its anchor point, the shape whose duration and interpolator time the
 * step's closing animation, an effect, the target view, and an optional callback. The callback is
 * run when the step is shown and asked to hide its views when the step is left.
 */
package overlay;

import android.graphics.PointF;
import android.view.View;

import shape.Shape;
import effect.DefaultEffect;
import effect.Effect;

public final class SpotlightTarget
{
    public final PointF anchor;
    public final Shape shape;
    public final Effect effect;
    public final View target;
    public final TargetListener callback;

    public SpotlightTarget(PointF pointF, Shape shape, DefaultEffect effect, View view, TargetListener listener) {
        this.anchor = pointF;
        this.shape = shape;
        this.effect = effect;
        this.target = view;
        this.callback = listener;
    }
}
