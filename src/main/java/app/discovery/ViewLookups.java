/*
 * Exposes two Kotlin function values for climbing a view tree: one step to the parent view, and a
 * probe for a NavController that turns failure into null.
 */
package app.discovery;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function1;

/** Steps used to find a view's NavController: up to the parent view, and the controller set on a view. */
public final class ViewLookups {
    private ViewLookups() {}

    /** The view's parent when it is a view, else null (the top of the hierarchy). */
    public static final Function1<View, View> parentOf = view -> {
        ViewParent parent = view.getParent();
        // A parent that is not itself a View ends the climb with null.
        return parent instanceof View ? (View) parent : null;
    };

    /** The NavController stored on the view, or null. */
    public static final Function1<View, NavController> controllerOf = view -> {
        try {
            return Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            return null;
        }
    };
}
