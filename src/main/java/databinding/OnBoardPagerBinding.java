/*
 * Binds the onboarding layout. inflate creates it unattached and optionally adds it to parent;
 * bind then finds the single ViewPager2 by id. A binding is returned only when the pager exists;
 * otherwise missing throws, naming the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/on_board_pager.xml.
 */
public final class OnBoardPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * viewPager is never null on a binding made by bind.
     */
    public final ViewPager2 viewPager;

    public OnBoardPagerBinding(ConstraintLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnBoardPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnBoardPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own top view, which bind needs;
        // attaching by hand comes after.
        View root = inflater.inflate(R.layout.on_board_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnBoardPagerBinding bind(View rootView) {
        int id;
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            return missing(rootView, id);
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new OnBoardPagerBinding((ConstraintLayout) rootView, viewPager);
    }

    private static OnBoardPagerBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
