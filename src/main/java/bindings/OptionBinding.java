/*
 * Binds the option layout, a LinearLayoutCompat root. It holds two buttons with their icons and
 * labels, a title, subtitle and icon, plus two nested parts: a header bound by ViewHeaderBinding
 * and a body bound by SessionElement. bind checks eleven ids in a fixed order and throws through
 * missing on the first absent one. Each nested part is bound as soon as its container is found.
 * inflate only creates the layout and delegates to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import components.SessionElement;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/option.xml.
 */
public final class OptionBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * Bound from the header_bar include, so its own required views are checked while this bind is
     * still running.
     */
    public final ViewHeaderBinding headerBinding;
    public final TextView optionSubtitle;
    public final TextView optionTitle;
    public final ImageView optionIcon;
    /**
     * Bound from the option_body view through SessionElement.bind.
     */
    public final SessionElement bodyBinding;
    /**
     * bind always passes 0. Only callers of the public constructor can set another value.
     */
    public final int kind;

    /**
     * Public and unchecked. It stores whatever is passed, so nulls or another kind are kept as
     * given.
     */
    public OptionBinding(LinearLayoutCompat rootView, MaterialButton firstButton, MaterialButton secondButton, ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel, ViewHeaderBinding headerBinding, TextView optionSubtitle, TextView optionTitle, ImageView optionIcon, SessionElement bodyBinding, int kind) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.headerBinding = headerBinding;
        this.optionSubtitle = optionSubtitle;
        this.optionTitle = optionTitle;
        this.optionIcon = optionIcon;
        this.bodyBinding = bodyBinding;
        this.kind = kind;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static OptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order runs from first_button to option_body, and only the first absent id is
     * reported.
     */
    public static OptionBinding bind(View rootView) {
        int id;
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
        id = R.id.first_icon;
        ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
        if (firstIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.second_icon;
        ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
        if (secondIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.first_label;
        TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
        if (firstLabel == null) {
            return missing(rootView, id);
        }
        id = R.id.second_label;
        TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
        if (secondLabel == null) {
            return missing(rootView, id);
        }
        id = R.id.header_bar;
        View headerBindingView = ViewBindings.findChildViewById(rootView, id);
        if (headerBindingView == null) {
            return missing(rootView, id);
        }
        // The header is bound here, between the label and subtitle checks. A fault inside the
        // header is therefore reported before an absent option_subtitle.
        ViewHeaderBinding headerBinding = ViewHeaderBinding.bind(headerBindingView);
        id = R.id.option_subtitle;
        TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (optionSubtitle == null) {
            return missing(rootView, id);
        }
        id = R.id.option_title;
        TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
        if (optionTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.option_icon;
        ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
        if (optionIcon == null) {
            return missing(rootView, id);
        }
        id = R.id.option_body;
        View bodyBindingView = ViewBindings.findChildViewById(rootView, id);
        if (bodyBindingView == null) {
            return missing(rootView, id);
        }
        // The body is bound last, after every plain view was found, so its errors appear only once
        // the rest of the layout is complete.
        SessionElement bodyBinding = SessionElement.bind(bodyBindingView);
        // The root must be a LinearLayoutCompat for this cast, and kind is fixed at 0 for every
        // binding made by bind.
        return new OptionBinding((LinearLayoutCompat) rootView, firstButton, secondButton, firstIcon, secondIcon, firstLabel, secondLabel, headerBinding, optionSubtitle, optionTitle, optionIcon, bodyBinding, 0);
    }

    /**
     * Always throws NullPointerException with the id's resource name; the return type exists only
     * for the return missing(...) calls in bind.
     */
    private static OptionBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
