/*
 * View binding for the cast queue sheet. It inflates the sheet's layout and exposes the file list
 * and the empty-state layout, so callers can show one or the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import screen.mirrorCast.screencast.R;

/**
 * Binds layout/overlay_queue_toolbar.xml (named apart from the home toolbar layout): the cast queue sheet's file list and the note shown when it is empty.
 */
public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;

    private ToolbarBinding(LinearLayout rootView, RecyclerView recyclerView, LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself only when asked, so both paths end
        // in bind on the same root.
        View root = inflater.inflate(R.layout.overlay_queue_toolbar, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        // findViewById checks root itself and all its descendants, unlike the child-only lookup in
        // DeviceInfoDialogBinding.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayout emptyLayout = rootView.findViewById(R.id.emptyLayout);
        if (recyclerView == null || emptyLayout == null) {
            // One message covers either missing view and does not say which one.
            throw new NullPointerException("Missing required view in overlay_queue_toolbar layout");
        }
        // rootView must be a LinearLayout, or this cast throws.
        return new ToolbarBinding((LinearLayout) rootView, recyclerView, emptyLayout);
    }
}
