/*
 * Image button that opens its owner's overflow menu when tapped. A drag that starts on it is
 * handed to a ForwardingTouchListener in mode 0, which opens and steers the same menu. The
 * WhisperLinkTransport passed to the constructor is kept as owner and used by both paths.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.widget.TooltipCompat;

/**
 * Overflow button that opens its owner's overflow menu when clicked or dragged from.
 */
public final class ActionImageView extends AppCompatImageView implements CastFragment {
    public final WhisperLinkTransport owner;

    public ActionImageView(WhisperLinkTransport whisperLinkTransport, Context context) {
        super(context, null, 2130968610);
        this.owner = whisperLinkTransport;
        setClickable(true);
        setFocusable(true);
        setVisibility(0);
        setEnabled(true);
        TooltipCompat.setTooltipText(this, getContentDescription());
        setOnTouchListener(new ForwardingTouchListener(0, this, this, whisperLinkTransport));
    }

    @Override // app.ui.CastFragment
    public final boolean isTouchDisabled() {
        return false;
    }

    @Override // app.ui.CastFragment
    public final boolean isHoverDisabled() {
        return false;
    }

    @Override
    public final boolean performClick() {
        // If another click listener handled the click, its result stands. Otherwise the click
        // sound plays, the owner's overflow menu opens, and true is returned.
        if (super.performClick()) {
            return true;
        }
        playSoundEffect(0);
        this.owner.showOverflowMenu();
        return true;
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        boolean frameChanged = super.setFrame(left, top, right, bottom);
        Drawable drawable = getDrawable();
        Drawable background = getBackground();
        if (drawable != null && background != null) {
            int width = getWidth();
            int height = getHeight();
            // Keeps the background's hotspot a square centred on the content area. Example: a
            // 48×40 view with left padding 8 and the rest 0 gives centerX (48+8)/2=28, centerY 20,
            // halfSize 24, so the bounds run from 4,-4 to 52,44.
            int halfSize = Math.max(width, height) / 2;
            int paddingLeft = getPaddingLeft() - getPaddingRight();
            int paddingTop = getPaddingTop() - getPaddingBottom();
            int centerX = (width + paddingLeft) / 2;
            int centerY = (height + paddingTop) / 2;
            androidx.core.graphics.drawable.DrawableCompat.setHotspotBounds(background, centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
        }
        return frameChanged;
    }
}
