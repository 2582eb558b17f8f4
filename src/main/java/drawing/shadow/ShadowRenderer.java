/*
 * Sets up the paints and path for drawing a shadow, and derives three alpha levels of one base
 * color. The constructor creates the paints, then setBaseColor fills maxAlpha, midAlpha and
 * minAlpha and gives the strongest level to shadowPaint. The static color and stop arrays are
 * shared by all instances.
 */
package drawing.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerStops = {0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public int maxAlpha;
    public int midAlpha;
    public int minAlpha;
    public final Paint shadowPaint;
    public final Path shadowPath;

    public ShadowRenderer() {
        this.shadowPath = new Path();
        Paint paint = new Paint();
        this.clearPaint = paint;
        this.shadowPaint = new Paint();
        Paint paint2 = new Paint(4);
        this.cornerPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        // Copies cornerPaint after its fill style is set, so the edge paint starts with the same
        // flag and style.
        this.edgePaint = new Paint(paint2);
        setBaseColor(-16777216);
        paint.setColor(0);
    }

    public final void setBaseColor(int i) {
        // Each level keeps the RGB of i and replaces only the alpha byte; for example, i =
        // 0xFF336699 with 68 gives 0x44336699.
        this.maxAlpha = ColorUtils.setAlphaComponent(i, 68);
        this.midAlpha = ColorUtils.setAlphaComponent(i, 20);
        this.minAlpha = ColorUtils.setAlphaComponent(i, 0);
        this.shadowPaint.setColor(this.maxAlpha);
    }
}
