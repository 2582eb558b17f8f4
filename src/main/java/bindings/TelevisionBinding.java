/*
 * Gives typed access to the television screen's views: a header, a step icon and title, a status
 * area with icon and text, a details list and three buttons. inflate builds the layout and hands
 * its root to bind. bind looks up each id, binds the included header through ViewHeaderBinding,
 * and stops with NullPointerException at the first id not found. The status and button ids are the
 * same ones PlayerBinding resolves in its layout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/television.xml.
 */
public final class TelevisionBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * Header binding over the remote_header subview, the same id PlayerBinding reads its header
     * from.
     */
    public final ViewHeaderBinding header;
    public final ImageView stepIcon;
    public final TextView fragTvStep3Title;
    public final ConstraintLayout statusBackground;
    public final ImageView statusIcon;
    public final TextView statusText;
    /**
     * Typed as LinearLayoutCompat, so the details_layout view must be of that class or a subclass,
     * or the assignment in bind fails with ClassCastException.
     */
    public final LinearLayoutCompat detailsLayout;
    public final MaterialButton actionButton;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public TelevisionBinding(ConstraintLayout rootView, ViewHeaderBinding header, ImageView stepIcon, TextView fragTvStep3Title, ConstraintLayout statusBackground, ImageView statusIcon, TextView statusText, LinearLayoutCompat detailsLayout, MaterialButton actionButton, MaterialButton firstButton, MaterialButton secondButton) {
        this.rootView = rootView;
        this.header = header;
        this.stepIcon = stepIcon;
        this.fragTvStep3Title = fragTvStep3Title;
        this.statusBackground = statusBackground;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.detailsLayout = detailsLayout;
        this.actionButton = actionButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form: no parent, nothing attached, so the root has no container layout params.
     */
    public static TelevisionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never passed to the inflater, because an attaching inflate returns the
     * parent instead of the new root, and bind needs the root. addView then does the attaching, so
     * parent must be non-null when attachToParent is true.
     */
    public static TelevisionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.television, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order remote_header, step_icon, frag_tv_step3_title, then the status,
     * details and button ids. id always holds the one being checked, so the failure names it. For
     * example, a layout lacking only first_button passes eight checks and throws on the ninth.
     */
    public static TelevisionBinding bind(View rootView) {
        int id;
        id = R.id.remote_header;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            return missing(rootView, id);
        }
        ViewHeaderBinding header = ViewHeaderBinding.bind(headerView);
        id = R.id.step_icon;
        ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
        if (stepIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.frag_tv_step3_title;
        TextView fragTvStep3Title = ViewBindings.findChildViewById(rootView, id);
        if (fragTvStep3Title == null) {
            return missing(rootView, id);
        }
        id = R.id.status_background;
        ConstraintLayout statusBackground = ViewBindings.findChildViewById(rootView, id);
        if (statusBackground == null) {
            return missing(rootView, id);
        }
        id = R.id.status_icon;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            return missing(rootView, id);
        }
        id = R.id.details_layout;
        LinearLayoutCompat detailsLayout = ViewBindings.findChildViewById(rootView, id);
        if (detailsLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            return missing(rootView, id);
        }
        id = R.id.first_button;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton == null) {
            return missing(rootView, id);
        }
        id = R.id.second_button;
        MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
        if (secondButton == null) {
            return missing(rootView, id);
        }
        // Reached only when every lookup succeeded, so no field is null.
        return new TelevisionBinding((ConstraintLayout) rootView, header, stepIcon, fragTvStep3Title, statusBackground, statusIcon, statusText, detailsLayout, actionButton, firstButton, secondButton);
    }

    /**
     * Never returns normally. The message uses getResourceName to give the full package:id/name
     * form of the missing id.
     */
    private static TelevisionBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
