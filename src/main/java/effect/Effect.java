/*
 * Contract for an animated effect. The duration and interpolator set the timing, and draw paints
 * one frame at a point using the current value and paint.
 */
package effect;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Drawn around a step's shape while the step is shown; value runs from 0 to 1 and repeats.
 */
public interface Effect {
    long getDuration();

    TimeInterpolator getInterpolator();

    void draw(Canvas canvas, PointF point, float value, Paint paint);
}
