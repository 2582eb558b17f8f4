/*
 * Holds a caller-built set of views, three buttons, two texts, an icon, a frame, an action row and
 * a nested ViewHeaderBinding, under a ConstraintLayout root.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FooterBarBinding {
    public final LinearLayoutCompat actionRow;
    public final FrameLayout containerFrame;
    /**
     * A nested binding object for a header subtree, not a view; the header's views are reached
     * through it.
     */
    public final ViewHeaderBinding headerBinding;
    public final ImageView iconView;
    public final ConstraintLayout rootView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView subtitleView;
    public final MaterialButton tertiaryButton;
    public final TextView titleView;

    /**
     * Assigns arguments by position with no checks. The three MaterialButtons become primary,
     * secondary and tertiary in order, with the frame between the second and third.
     */
    public FooterBarBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, FrameLayout frameLayout, MaterialButton materialButton3, TextView textView, ImageView imageView, TextView textView2, ViewHeaderBinding viewHeaderBinding, LinearLayoutCompat linearLayoutCompat) {
        this.rootView = constraintLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.containerFrame = frameLayout;
        this.tertiaryButton = materialButton3;
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.headerBinding = viewHeaderBinding;
        this.actionRow = linearLayoutCompat;
    }

    /**
     * Returns the root given to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
