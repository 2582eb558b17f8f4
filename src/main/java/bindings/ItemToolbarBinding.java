/*
 * Pairs a LinearLayoutCompat row with a nested ToolbarBinding and a divider view, all set once
 * through its constructor.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import toolbar.ToolbarBinding;

public final class ItemToolbarBinding {
    public final View dividerView;
    public final LinearLayoutCompat toolbarRow;
    public final ToolbarBinding innerBinding;

    public ItemToolbarBinding(LinearLayoutCompat linearLayoutCompat, ToolbarBinding toolbarBinding, View view) {
        this.toolbarRow = linearLayoutCompat;
        this.innerBinding = toolbarBinding;
        this.dividerView = view;
    }


}
