/*
 * Implements Shape by drawing a circle, filled or stroked as the passed paint decides, whose
 * radius scales with value.
 */
package shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

/**
 * A circle of the given radius around the anchor, growing with the step's value.
 */
public final class CircleShape implements Shape {
    public final float radius;
    public final long duration = 500L;
    /**
     * A factor of 2.0 makes the growth start fast and ease off more sharply than the default
     * factor of 1.
     */
    public final TimeInterpolator interpolator = new DecelerateInterpolator(2.0f);

    public CircleShape(float radius) {
        this.radius = radius;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        // With radius 100 and value 0.5 the drawn radius is 50; a value of 0 draws a circle of
        // radius zero.
        canvas.drawCircle(point.x, point.y, value * radius, paint);
    }
}
