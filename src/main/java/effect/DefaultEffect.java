/*
 * An Effect that draws nothing: it has zero duration, linear timing and an empty draw.
 */
package effect;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

/**
 * The effect of a target that sets none: nothing is drawn around the shape.
 */
public final class DefaultEffect implements Effect {
    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        // Returns a new LinearInterpolator on every call rather than a shared one.
        return new LinearInterpolator();
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        // no effect around the shape
    }
}
