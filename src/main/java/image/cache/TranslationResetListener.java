/*
 * Lets a caller read the drawable a target shows and swap in another.
 */
package image.cache;

import android.graphics.drawable.Drawable;

/**
 * The target a cache strategy works on: the drawable it shows now, and a way to show another.
 */
public interface TranslationResetListener {
    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);
}
