/*
 * Binds the host screen: the pager, a blur overlay, two image buttons and the tab strip. The
 * inflate overloads create the layout and always pass it to bind. bind looks up each child in a
 * fixed order and returns through missing, which throws, as soon as one is absent. A binding from
 * bind therefore always holds five non-null views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import screen.mirrorCast.screencast.R;

/**
 * Binds the views of layout/fragment_host.xml.
 */
public final class HostBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final View blurView;
    public final ImageView mirror;
    public final ImageView selectDevice;
    public final TabLayout tabs;

    /**
     * Public and unchecked, unlike bind, so a binding can also be assembled from views found
     * elsewhere; nulls passed here stay null.
     */
    public HostBinding(ConstraintLayout rootView, ViewPager2 viewPager, View blurView, ImageView mirror, ImageView selectDevice, TabLayout tabs) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.blurView = blurView;
        this.mirror = mirror;
        this.selectDevice = selectDevice;
        this.tabs = tabs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is view_pager, blur_view, mirror, select_device, tabs. The first absent id ends
     * the bind, and ids after it are never searched.
     */
    public static HostBinding bind(View rootView) {
        int id;
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            // missing always throws, so this return only lets each branch end the method without a
            // separate throw statement.
            return missing(rootView, id);
        }
        id = R.id.blur_view;
        View blurView = ViewBindings.findChildViewById(rootView, id);
        if (blurView == null) {
            return missing(rootView, id);
        }
        id = R.id.mirror;
        ImageView mirror = ViewBindings.findChildViewById(rootView, id);
        if (mirror == null) {
            return missing(rootView, id);
        }
        id = R.id.select_device;
        ImageView selectDevice = ViewBindings.findChildViewById(rootView, id);
        if (selectDevice == null) {
            return missing(rootView, id);
        }
        id = R.id.tabs;
        TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) {
            return missing(rootView, id);
        }
        // The root must be a ConstraintLayout, or this cast fails after all five children were
        // found.
        return new HostBinding((ConstraintLayout) rootView, viewPager, blurView, mirror, selectDevice, tabs);
    }

    /**
     * Typed to return HostBinding only so that callers can write return missing(...). It always
     * throws NullPointerException carrying the resource name Resources gives for the id.
     */
    private static HostBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
