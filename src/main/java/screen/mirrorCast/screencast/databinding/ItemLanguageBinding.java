/*
 * Inflates item_language, or binds a root that is already inflated, and checks that the name, flag
 * and selected views exist, failing at once when one is missing. Both inflate forms end in bind,
 * so every instance holds the root and its three children, found once and kept in final fields.
 */
package screen.mirrorCast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of layout item_language.
 */
public final class ItemLanguageBinding {
    /**
     * Set once by bind and never changed afterwards.
     */
    public final RelativeLayout rootView;
    public final TextView tvLanguage;
    public final TextView tvFlag;
    public final ImageView ivSelected;

    public ItemLanguageBinding(RelativeLayout rootView, TextView tvLanguage, TextView tvFlag, ImageView ivSelected) {
        this.rootView = rootView;
        this.tvLanguage = tvLanguage;
        this.tvFlag = tvFlag;
        this.ivSelected = ivSelected;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved against any container.
     */
    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind gets the item's own root, while a given parent
        // still supplies its layout params. attachToParent true needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(screen.mirrorCast.screencast.R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up under root in the order name, flag, selected; a missing view throws
     * NullPointerException naming its resource.
     */
    public static ItemLanguageBinding bind(View root) {
        TextView tvLanguage = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.item_language_name);
        if (tvLanguage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.item_language_name));
        }
        TextView tvFlag = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.item_language_flag);
        if (tvFlag == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.item_language_flag));
        }
        ImageView ivSelected = ViewBindings.findChildViewById(root, screen.mirrorCast.screencast.R.id.item_language_selected);
        if (ivSelected == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(screen.mirrorCast.screencast.R.id.item_language_selected));
        }
        // root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ItemLanguageBinding((RelativeLayout) root, tvLanguage, tvFlag, ivSelected);
    }
}
