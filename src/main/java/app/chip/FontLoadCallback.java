/*
 * Relays font-load outcomes to one of two targets chosen by kind: kind 0 treats target as a Chip,
 * any other kind as a FontRequestHolder, and a mismatched target fails the cast. For a chip, a
 * loaded typeface re-sets its text and forces relayout and redraw, while a timeout is ignored. For
 * a holder, both a timeout and an asynchronous load mark its text dirty and notify its listener if
 * the reference still yields one.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import font.FontLoadListener;
import font.FontRequestHolder;

import app.proxy.ServerTransport;

// Font callback shared by a chip (kind 0) and a font request holder.
public final class FontLoadCallback extends ServerTransport {

    public final int kind;
    public final Object target;

    public FontLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void setTypeface(Typeface typeface, boolean synchronous) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipSettings settings = chip.chipDrawable;
                chip.setText(settings.shouldDrawText ? settings.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;

            default:
                // Synchronous loads change nothing on the holder.
                if (!synchronous) {
                    FontRequestHolder fontRequestHolder = (FontRequestHolder) target;
                    fontRequestHolder.textDirty = true;
                    FontLoadListener fontLoadListener = (FontLoadListener) fontRequestHolder.listenerRef.get();
                    if (fontLoadListener != null) {
                        fontLoadListener.onFontChanged();
                    }
                }
        }
    }

    @Override
    public final void setTimeout(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                FontRequestHolder fontRequestHolder = (FontRequestHolder) target;
                fontRequestHolder.textDirty = true;
                FontLoadListener fontLoadListener = (FontLoadListener) fontRequestHolder.listenerRef.get();
                if (fontLoadListener != null) {
                    fontLoadListener.onFontChanged();
                }
        }
    }
}
