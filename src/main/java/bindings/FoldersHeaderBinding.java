/*
 * Looks up the header's back button, title text and cast icon under a given root and holds them as
 * fields, so callers need not search the view tree again. Only the static bind builds an instance.
 * It checks the three ids in a fixed order and throws on the first one it cannot find, naming that
 * id.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import screen.mirrorCast.screencast.R;

/**
 * Header of the folders screen: back button, title and the cast icon.
 */
public final class FoldersHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView castIcon;

    private FoldersHeaderBinding(ConstraintLayout rootView, ImageView backButton, TextView titleText, ImageView castIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.castIcon = castIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a root holding all three children; there is no inflate here, so the caller supplies
     * an already inflated header view.
     */
    public static FoldersHeaderBinding bind(View rootView) {
        // id is reassigned before each lookup, so a failure reports the id just searched; for
        // example, an absent title reports titleText, not backButton.
        int id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.castIcon;
                ImageView castIcon = ViewBindings.findChildViewById(rootView, id);
                if (castIcon != null) {
                    // The root itself must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException even though every child was found.
                    return new FoldersHeaderBinding((ConstraintLayout) rootView, backButton, titleText, castIcon);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
