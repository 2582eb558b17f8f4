/*
 * Gathers the premium screen's views into one holder. inflate builds the premium layout and passes
 * its root to bind, which looks each id up with findViewById and hands the results to the
 * constructor. The constructor itself looks up the two text buttons from the root. No lookup here
 * is checked, so an id absent from the tree leaves its field null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import screen.mirrorCast.screencast.R;

/**
 * The premium screen's views: the feature pager with its dots, the title, the skip and the two
 * buttons (not now, purchase).
 */
public final class PremiumBinding {
    public final ConstraintLayout rootView;
    public final View bottomShaper;
    public final DotsIndicator dotsIndicator;
    /** The same dots view, under the name the premium screen reads it by. */
    public final DotsIndicator wormDotsIndicator;
    public final ImageView premiumSkip;
    public final TextView premiumTitle;
    public final ViewPager2 viewPager;
    public final TextView btnNotNow;
    public final TextView btnPurchase;

    /**
     * Only six views come in. btnNotNow and btnPurchase are resolved from rootView here, so
     * rootView must be non-null.
     */
    public PremiumBinding(ConstraintLayout rootView, View bottomShaper, DotsIndicator dotsIndicator, ImageView premiumSkip, TextView premiumTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomShaper = bottomShaper;
        this.dotsIndicator = dotsIndicator;
        this.wormDotsIndicator = dotsIndicator;
        this.premiumSkip = premiumSkip;
        this.premiumTitle = premiumTitle;
        this.viewPager = viewPager;
        this.btnNotNow = rootView.findViewById(R.id.tv_not_now);
        this.btnPurchase = rootView.findViewById(R.id.tv_purchase);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params and must be non-null only when attachToParent is true, since
     * the root is then added with addView.
     */
    public static PremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts view to ConstraintLayout, so the premium layout's root must be one. findViewById also
     * matches the view itself, not only its descendants.
     */
    public static PremiumBinding bind(View view) {
        return new PremiumBinding((ConstraintLayout) view, view.findViewById(R.id.bottomShaper),
                view.findViewById(R.id.dotsIndicator), view.findViewById(R.id.premium_skip),
                view.findViewById(R.id.premium_title), view.findViewById(R.id.viewPager));
    }
}
