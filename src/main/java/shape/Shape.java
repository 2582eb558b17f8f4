/*
 * Implementations give the step's animation length, its easing curve, and how to paint the cut-out
 * at a given value.
 */
package shape;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * The cut-out of one spotlight step, drawn at the anchor; value runs from 0 (closed) to 1 (open).
 */
public interface Shape {
    long getDuration();

    TimeInterpolator getInterpolator();

    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
