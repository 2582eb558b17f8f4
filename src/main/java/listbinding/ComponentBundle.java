/*
 * Holds one inflated file row: the root ConstraintLayout and six children, each passed in as a
 * View but stored as Object, so using one as a view needs a cast.
 */
package listbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a cast-queue file row (layout item_file_row): the thumbnail, the drag handle, the
 * remove button, and the file's name and size.
 */
public final class ComponentBundle {
    public final ConstraintLayout rootView;
    public final Object actionsView;
    public final Object queueIcon;
    public final Object menuView;
    public final Object removeView;
    public final Object titleView;
    public final Object sizeView;

    public ComponentBundle(ConstraintLayout rootView, View actionsView, View queueIcon, View menuView, View removeView, View titleView, View sizeView) {
        this.rootView = rootView;
        this.actionsView = actionsView;
        this.queueIcon = queueIcon;
        this.menuView = menuView;
        this.removeView = removeView;
        this.titleView = titleView;
        this.sizeView = sizeView;
    }

    /**
     * Returns the same root layout the constructor received, the view that stands for the whole
     * row.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
