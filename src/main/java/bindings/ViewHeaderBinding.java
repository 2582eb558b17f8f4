/*
 * Binds a header made of an icon and two texts found by three resource ids, checking each and
 * throwing for the first absent one.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ViewHeaderBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * iconView, titleView and subtitleView take the ImageView and the two TextViews in that order.
     */
    public ViewHeaderBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * id is updated before each lookup, so the final throw names the view that was not found. The
     * nested ifs return only when all three exist, and the root must be a ConstraintLayout or the
     * cast throws.
     */
    public static ViewHeaderBinding bind(View view) {
        int id = 2131363094;
        ImageView findViewById = (ImageView) ViewBindings.findChildViewById(view, 2131363094);
        if (findViewById != null) {
            id = 2131363095;
            TextView findViewById2 = (TextView) ViewBindings.findChildViewById(view, 2131363095);
            if (findViewById2 != null) {
                id = 2131363096;
                TextView findViewById3 = (TextView) ViewBindings.findChildViewById(view, 2131363096);
                if (findViewById3 != null) {
                    return new ViewHeaderBinding((ConstraintLayout) view, findViewById, findViewById2, findViewById3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
