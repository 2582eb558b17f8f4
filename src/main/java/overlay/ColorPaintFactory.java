/*
 * Each invocation creates a new Paint set to the color captured at construction; no other paint
 * attribute is set.
 */
package overlay;

import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;

public final class ColorPaintFactory extends Lambda implements kotlin.jvm.functions.Function0 {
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
