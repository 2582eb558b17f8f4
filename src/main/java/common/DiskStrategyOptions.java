/*
 * A cache strategy that fades a new drawable into a target by putting a two-layer transition in
 * place of whatever the target showed.
 */
package common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import image.cache.CacheStrategy;
import image.cache.TranslationResetListener;

/**
 * Strategy for images that did not come from memory: the new drawable fades in over the one shown
 * before (or over transparent) for maxSize milliseconds; allowDiskCache keeps the old one fading
 * out too.
 */
public final class DiskStrategyOptions implements CacheStrategy {
    public int maxSize;
    public boolean allowDiskCache;

    @Override
    public final boolean isCacheable(Object obj, TranslationResetListener target) {
        Drawable previous = target.getCurrentDrawable();
        // Without a current drawable the fade starts from transparent, so the transition always
        // has two layers.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{previous, (Drawable) obj});
        // With cross-fade off, the first layer stays drawn under the new one while it fades in.
        transition.setCrossFadeEnabled(allowDiskCache);
        transition.startTransition(maxSize);
        target.setDrawable(transition);
        // Always returns true once the target shows the transition.
        return true;
    }
}
