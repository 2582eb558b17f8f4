/*
 * Holds the views of one inflated card layout in fields typed as Object, so callers cast them back
 * to View; root and cardView may be the same view.
 */
package cardbinding;

import android.view.View;

/**
 * Binding of the selectable image card: the card is both root and cardView, with the picture and
 * the selection outline drawn over it.
 */
public final class ToolbarBinding {
    public final Object root;
    public final Object cardView;
    public final Object imageView;
    public final Object outlineView;

    public ToolbarBinding(View root, View cardView, View imageView, View outlineView) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.outlineView = outlineView;
    }
}
