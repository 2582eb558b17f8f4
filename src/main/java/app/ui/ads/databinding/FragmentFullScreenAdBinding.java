/*
 * Holds typed references to the full-screen ad page's views, each looked up once by id when the
 * binding is made. inflate builds the layout and passes its root to bind, which only wraps a view
 * that already exists. That root must be a ConstraintLayout, or the constructor's cast throws.
 */
package app.ui.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import screen.mirrorCast.screencast.R;

/** The onboarding full-screen ad page: the native ad slot and the custom promo image. */
public final class FragmentFullScreenAdBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout nativeContainerBottom;
    /** The frame the native ad view is added to. */
    public final FrameLayout admobContainerBottom;
    public final ImageView ivCustomAd;

    private FragmentFullScreenAdBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.nativeContainerBottom = root.findViewById(R.id.nativeContainerBottom);
        // This field is looked up by ad_view_1, not by an id that matches its name.
        this.admobContainerBottom = root.findViewById(R.id.ad_view_1);
        this.ivCustomAd = root.findViewById(R.id.ivCustomAd);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFullScreenAdBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout width and height attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    public static FragmentFullScreenAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's layout params here, and attaching happens separately
        // below, so attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_full_screen_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFullScreenAdBinding bind(View view) {
        return new FragmentFullScreenAdBinding(view);
    }
}
