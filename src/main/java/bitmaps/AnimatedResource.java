package bitmaps;

import android.graphics.drawable.AnimatedImageDrawable;

public class AnimatedResource
{

    public AnimatedResource(AnimatedImageDrawable arg0, int arg1)
    {
        throw new UnsupportedOperationException("AnimatedResource(AnimatedImageDrawable, int) is not part of this build");
    }
}
