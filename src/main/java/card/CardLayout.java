/*
 * A FrameLayout that stores content padding and shadow bounds as mutable Rects, plus a flag for
 * keeping content off the corners.
 */
package card;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A card: its content padding, shadow bounds and whether padding keeps content off the corners. */
public class CardLayout extends FrameLayout {
    /**
     * These Rects belong to the card; callers change them in place rather than replacing them.
     */
    public final Rect contentPadding = new Rect();
    public final Rect shadowBounds = new Rect();
    private boolean preventCornerOverlap;

    public CardLayout(Context context) {
        super(context);
    }

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    /** Sets the card's real padding, which includes the shadow. */
    public static void applyPadding(CardLayout card, int left, int top, int right, int bottom) {
        // Calls View.setPadding directly, which requests a new layout, and leaves the Rect fields
        // as they were.
        card.setPadding(left, top, right, bottom);
    }
}
