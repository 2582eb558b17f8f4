/*
 * Wraps a decoded animated drawable together with an int kind tag.
 */
package bitmaps;

import android.graphics.drawable.AnimatedImageDrawable;

/** A decoded animated image; kind tells which resource this holder stands for (2: animated drawable). */
public class AnimatedResource
{
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedResource(AnimatedImageDrawable arg0, int arg1)
    {
        this.drawable = arg0;
        this.kind = arg1;
    }
}
