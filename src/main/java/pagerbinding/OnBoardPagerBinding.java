/*
 * Holds one item layout's root and its single child. The same child object is exposed as both
 * image and titleView, so each layout kind reads the field it needs.
 */
package pagerbinding;

import android.view.View;

/**
 * One binding class shared by the single-child item layouts (kind 19 folder chip, 21 zoomable
 * image page, 22 thumbnail row): the root and its one child, seen as the image or the title.
 */
public final class OnBoardPagerBinding {
    public final int kind;
    public final Object root;
    public final Object image;
    public final Object titleView;

    public OnBoardPagerBinding(View root, Object child, int kind) {
        this.kind = kind;
        this.root = root;
        this.image = child;
        this.titleView = child;
    }
}
