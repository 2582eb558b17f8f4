/*
 * Builds the binding for either of two layouts chosen by resource id. inflateMain and inflateAlt
 * each inflate without a parent, check four TextViews in sequence and construct with 0 or 1 as the
 * last argument. A missing view throws a NullPointerException naming the id last tried. The two
 * methods share their last two ids, and the id inflateMain checks second is the one inflateAlt
 * checks first, so that view lands in valueView from one method and labelView from the other.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class PanelSelectorBinding {
    public final TextView actionView;
    public final TextView detailView;
    public final TextView labelView;
    public final ConstraintLayout rootView;
    public final TextView valueView;

    // The int argument tells which layout was inflated; it is not stored.
    public PanelSelectorBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, int i) {
        this.rootView = constraintLayout;
        this.labelView = textView;
        this.valueView = textView2;
        this.detailView = textView3;
        this.actionView = textView4;
    }

    /**
     * i is set to each id just before its lookup, so when a check fails the throw after the nested
     * ifs reports that id.
     */
    public static PanelSelectorBinding inflateMain(LayoutInflater layoutInflater) {
        // No parent is given, so the root has no parent layout params and is returned detached.
        View inflate = layoutInflater.inflate(2131558463, null, false);
        int i = 2131361923;
        TextView findViewById = (TextView) ViewBindings.findChildViewById(inflate, 2131361923);
        if (findViewById != null) {
            i = 2131362036;
            TextView findViewById2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362036);
            if (findViewById2 != null) {
                i = 2131363386;
                TextView findViewById3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363386);
                if (findViewById3 != null) {
                    i = 2131363393;
                    TextView findViewById4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363393);
                    if (findViewById4 != null) {
                        // Reached only when all four lookups return views; the root must be a
                        // ConstraintLayout or the cast throws.
                        return new PanelSelectorBinding((ConstraintLayout) inflate, findViewById, findViewById2, findViewById3, findViewById4, 0);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Same pattern as inflateMain with a different layout and a different id pair in the first two
     * positions.
     */
    public static PanelSelectorBinding inflateAlt(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558467, null, false);
        int i = 2131362036;
        TextView findViewById = (TextView) ViewBindings.findChildViewById(inflate, 2131362036);
        if (findViewById != null) {
            i = 2131362264;
            TextView findViewById2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362264);
            if (findViewById2 != null) {
                i = 2131363386;
                TextView findViewById3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363386);
                if (findViewById3 != null) {
                    i = 2131363393;
                    TextView findViewById4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363393);
                    if (findViewById4 != null) {
                        // Passes 1 where inflateMain passes 0; the constructor does not store it.
                        return new PanelSelectorBinding((ConstraintLayout) inflate, findViewById, findViewById2, findViewById3, findViewById4, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
