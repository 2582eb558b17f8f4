/*
 * Provides two shared factories: PLAIN gives a default Paint, and CLEAR gives a Paint whose
 * PorterDuff CLEAR transfer mode makes the pixels it draws over transparent. Every invoke returns
 * a new Paint.
 */
package overlay;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PaintFactory CLEAR = new PaintFactory(1);
    public static final PaintFactory PLAIN = new PaintFactory(0);
    // 0: plain paint, otherwise a paint with the CLEAR transfer mode
    public final int mode;

    public PaintFactory(int i) {
        super(0);
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Paint paint = null;
        Paint paint1 = null;
        // Both outer branches run the same inner switch on the same mode, so the result depends on
        // mode alone. Mode 0 gives a plain Paint; any other value, such as 1 for CLEAR, gives the
        // clearing Paint.
        switch(i) {
            case 0:
                switch(i) {
                    case 0:
                        paint = new Paint();
                        break;
                    default:
                        paint = new Paint();
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        break;
                }
                return paint;
            default:
                switch(i) {
                    case 0:
                        paint1 = new Paint();
                        break;
                    default:
                        paint1 = new Paint();
                        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        break;
                }
                return paint1;
        }
    }
}
