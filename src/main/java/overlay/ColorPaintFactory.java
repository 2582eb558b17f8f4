package overlay;

import android.graphics.Paint;

import c9.m_2;

/**
 * Each invoke returns a new Paint with only the color set.
 */
public final class ColorPaintFactory extends m_2 implements b9.a_2 {
    public final int color;

    public ColorPaintFactory(int i) {
        super(0);
        this.color = i;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setColor(this.color);
        return paint;
    }
}
