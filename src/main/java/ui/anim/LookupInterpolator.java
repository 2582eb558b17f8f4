/*
 * Interpolator that maps progress through an evenly spaced table of values, clamping progress
 * outside 0 to 1 and blending neighbouring entries via CaptureErrors.lerp; values needs at least
 * two entries.
 */
package ui.anim;

import util.CaptureErrors;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1.0F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float elapsedRatio) {
        if (elapsedRatio >= 1.0F) {
            return 1.0F;
        } else if (elapsedRatio <= 0.0F) {
            return 0.0F;
        } else {
            // Example: 5 values give step 0.25; progress 0.6 yields index 2, lower bound 0.5 and
            // 0.4 of the way to index 3. The cap at length - 2 keeps index + 1 in bounds.
            int index = Math.min((int)((float)(values.length - 1) * elapsedRatio), values.length - 2);
            float lowerBound = step * (float)index;
            float progressInRange = (elapsedRatio - lowerBound) / step;
            return CaptureErrors.lerp(values[index + 1], values[index], progressInRange, values[index]);
        }
    }
}
