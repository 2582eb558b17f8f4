/*
 * Binds the language screen header: a back image, a title text and an apply button. inflate
 * creates the layout and delegates to bind. bind looks up the three ids in order and throws
 * through missing on the first absent one, so an instance from bind holds three non-null views.
 * LanguageBinding calls bind on its included header view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/language_header.xml.
 */
public final class LanguageHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView topBarBack;
    public final TextView head;
    public final TextView btnApply;

    /**
     * Public and unchecked; nulls passed here are stored as they are, unlike the guarantees bind
     * gives.
     */
    public LanguageHeaderBinding(ConstraintLayout rootView, ImageView topBarBack, TextView head, TextView btnApply) {
        this.rootView = rootView;
        this.topBarBack = topBarBack;
        this.head = head;
        this.btnApply = btnApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LanguageHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the view is added only here, never by the
     * inflater.
     */
    public static LanguageHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.language_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageHeaderBinding bind(View rootView) {
        int id;
        id = R.id.top_bar_back;
        ImageView topBarBack = ViewBindings.findChildViewById(rootView, id);
        if (topBarBack == null) {
            return missing(rootView, id);
        }
        // The field head is looked up under tv_title.
        id = R.id.tv_title;
        TextView head = ViewBindings.findChildViewById(rootView, id);
        if (head == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_apply;
        TextView btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply == null) {
            return missing(rootView, id);
        }
        // The root must be a ConstraintLayout for this cast to succeed.
        return new LanguageHeaderBinding((ConstraintLayout) rootView, topBarBack, head, btnApply);
    }

    /**
     * Never returns normally: it throws NullPointerException carrying the resource name of the id
     * that was not found.
     */
    private static LanguageHeaderBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
