/*
 * Forwards single calls to platform APIs: creating and filling WindowInsets.Builder objects,
 * saving a ViewPager2's styleable attribute data, and setting a view's transition visibility. No
 * helper adds logic or state of its own; each one calls exactly one platform method.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(final WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void saveStyleableData(@NonNull final ViewPager2 view, @NonNull final Context context, @NonNull final int[] array, @Nullable final AttributeSet set, @NonNull final TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource.
        view.saveAttributeDataForStyleable(context, array, set, typedArray, 0, 0);
    }

    public static void setSystemWindowInsets(@NonNull final WindowInsets.Builder builder, @NonNull final Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTransitionVisibility(int n, @NonNull View viewState) {
        // The visibility comes first in the parameter list, and the view second.
        viewState.setTransitionVisibility(n);
    }

    public static void setStableInsets(@NonNull final WindowInsets.Builder builder, @NonNull final Insets insets) {
        builder.setStableInsets(insets);
    }
}
