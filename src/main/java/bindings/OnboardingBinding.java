/*
 * Holds the views of one onboarding page, including the ad slots and the promo image. Every view
 * is found with plain findViewById and no checks, so any absent id leaves its field null instead
 * of failing. inflate creates the page layout and delegates to bind, which only calls the
 * constructor. Only the root is cast, so it alone must have a set type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import screen.mirrorCast.screencast.R;

/**
 * One onboarding ad page: the three tab bars, icon, title, the two buttons, the native ad slot
 * and the custom promo image shown in its place.
 */
public final class OnboardingBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout adsLayout;
    public final View tabOne;
    public final View tabTwo;
    public final View tabThree;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final FrameLayout nativeContainerBottom;
    /** The frame the native ad view is added to. */
    public final FrameLayout admobContainerBottom;
    public final ImageView ivCustomAd;

    private OnboardingBinding(View root) {
        // The root must be a ConstraintLayout; this cast is the only check the binding makes.
        this.rootView = (ConstraintLayout) root;
        this.adsLayout = root.findViewById(R.id.adsLayout);
        this.tabOne = root.findViewById(R.id.tabOne);
        this.tabTwo = root.findViewById(R.id.tabTwo);
        this.tabThree = root.findViewById(R.id.tabThree);
        this.icon = root.findViewById(R.id.icon);
        this.titleText = root.findViewById(R.id.titleText);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.nativeContainerBottom = root.findViewById(R.id.nativeContainerBottom);
        // Found under ad_view_1, an id that does not match the field name.
        this.admobContainerBottom = root.findViewById(R.id.ad_view_1);
        this.ivCustomAd = root.findViewById(R.id.ivCustomAd);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the inflater never attaches, so the page
     * is added only here.
     */
    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingBinding bind(View view) {
        return new OnboardingBinding(view);
    }
}
