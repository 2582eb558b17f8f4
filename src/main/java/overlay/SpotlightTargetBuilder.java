/*
 * Mutable builder for SpotlightTarget. Its defaults are an anchor at (0, 0), a CircleShape of 100
 * and a shared DefaultEffect; target and callback stay null unless set. build passes the current
 * field values to a new target, so reassigning fields afterwards leaves targets already built
 * unchanged.
 */
package overlay;

import android.graphics.PointF;
import android.view.View;

import shape.CircleShape;
import shape.Shape;
import effect.DefaultEffect;

public final class SpotlightTargetBuilder {
    public static final DefaultEffect DEFAULT_EFFECT;
    public static final CircleShape DEFAULT_SHAPE;
    public static final PointF ZERO;
    public PointF anchor;
    public TargetListener callback;
    public final DefaultEffect effect;
    public Shape shape;
    public View target;

    static {
        ZERO = new PointF(0.0f, 0.0f);
        // The default shape and effect are static, so every builder starts with the same
        // instances.
        DEFAULT_SHAPE = new CircleShape(100.0f);
        DEFAULT_EFFECT = new DefaultEffect();
    }

    public SpotlightTargetBuilder() {
        this.anchor = ZERO;
        this.shape = (Shape) DEFAULT_SHAPE;
        this.effect = DEFAULT_EFFECT;
    }

    public final SpotlightTarget build() {
        return new SpotlightTarget(this.anchor, this.shape, this.effect, this.target, this.callback);
    }

    // anchors the target at the centre of the view, in window coordinates
    public final void anchorTo(View view) {
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        // Example: a 200x100 view located at (40, 60) in the window anchors at (40 + 100, 60 + 50)
        // = (140, 110).
        anchor = new PointF(((float) iArr[0]) + (((float) view.getWidth()) / 2.0f), ((float) iArr[1]) + (((float) view.getHeight()) / 2.0f));
    }
}
