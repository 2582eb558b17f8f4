/*
 * Implements Shape by drawing a rounded rectangle whose width and height both scale with value
 * around the anchor point.
 */
package shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

/**
 * A rounded rectangle of the given height and width centred on the anchor, growing with the
 * step's value.
 */
public final class RectShape implements Shape {
    public final float height;
    public final float width;
    /**
     * The corner radius is fixed and does not scale with value.
     */
    public final float radius = 24.0f;
    public final long duration = 500L;
    public final TimeInterpolator interpolator = new DecelerateInterpolator(2.0f);

    public RectShape(float height, float width) {
        this.height = height;
        this.width = width;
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
        // Halves are taken so the rectangle stays centred: width 200, height 100 and value 0.5
        // give 50 and 25, spanning x-50 to x+50 and y-25 to y+25.
        float halfWidth = value * width / 2.0f;
        float halfHeight = value * height / 2.0f;
        RectF rect = new RectF(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
