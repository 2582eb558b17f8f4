/*
 * Static helper with no instances; tint gives an image view one tint colour.
 */
package imaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Tints an icon with a colour resource.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void tint(Context context, int colorRes, ImageView imageView) {
        // ContextCompat resolves the colour resource for this context, and ColorStateList.valueOf
        // applies that one colour in every view state.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }
}
