/*
 * Inflates or wraps the toolbar layout and looks up its back image and title text once, so callers
 * reach them through fields. inflate builds the view tree and hands it to bind, which checks each
 * required view and fails at once, naming the first one missing.
 */
package toolbar;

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
 * Binds the views of layout/toolbar.xml.
 */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView topBarBack;
    public final TextView tvTitle;

    public ToolbarBinding(ConstraintLayout rootView, ImageView topBarBack, TextView tvTitle) {
        this.rootView = rootView;
        this.topBarBack = topBarBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a parent without attaching lets the inflater build layout params for that
        // parent. The view is then attached by hand, and only when asked.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        // id is reused so that missing reports whichever lookup failed.
        int id;
        id = R.id.top_bar_back;
        ImageView topBarBack = ViewBindings.findChildViewById(rootView, id);
        if (topBarBack == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new ToolbarBinding((ConstraintLayout) rootView, topBarBack, tvTitle);
    }

    /**
     * missing always throws; its return type only lets bind write return missing(...). The message
     * names the view by its full resource name.
     */
    private static ToolbarBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
