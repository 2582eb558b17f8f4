/*
 * Builds the values a premium offer fragment needs through one invoke method, with the branch
 * chosen by the selector fixed at construction. Selector 0 inflates the screen's layout and checks
 * it for its required views before building the binding. Selector 1 creates a billing manager from
 * the fragment's context and activity. Selector 2 builds a list adapter over the fragment's pages,
 * and any other selector builds those pages as four pairs of resource strings. The branches that
 * call requireContext, requireActivity or getString throw IllegalStateException when the fragment
 * is not attached to a host.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import ads.BillingManager;
import app.gallery.SimpleListAdapter;
import bindings.PremiumBinding;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;

public final class PremiumInitializer implements Function0 {
    // Picks which of the fragment's lazy values this instance creates.
    public final int selector;
    /**
     * Fragment that every branch reads its inflater, context, activity, strings or pages from.
     */
    public final PremiumFragmentOne fragment;

    public PremiumInitializer(PremiumFragmentOne premiumFragmentOne, int i) {
        this.selector = i;
        this.fragment = premiumFragmentOne;
    }

    @Override
    public final Object invoke() {
        String resourceName;
        int i = this.selector;
        PremiumFragmentOne premiumFragmentOne = this.fragment;
        switch (i) {
            case 0: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                // Throws NullPointerException if no fragment was given.
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                // Inflates with no parent and without attaching. The root is later cast to
                // ConstraintLayout, so any other root type would throw ClassCastException.
                View inflate = premiumFragmentOne.getLayoutInflater().inflate(2131558518, null, false);
                // missingId tracks the view being looked up, so a failed check reports that view.
                // For example, a missing viewPager leaves missingId at R.id.viewPager.
                int missingId = R.id.bottomShaper;
                View findViewById = ViewBindings.findChildViewById(inflate, R.id.bottomShaper);
                if (findViewById != null) {
                    missingId = R.id.dotsIndicator;
                    DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(inflate, R.id.dotsIndicator);
                    if (dotsIndicator != null) {
                        missingId = R.id.premium_crown;
                        // The crown, the sub-title and the two views with numeric ids are only
                        // checked for presence. The binding keeps six references: the root, bottom
                        // shaper, dots indicator, skip button, title and pager.
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.premium_crown)) != null) {
                            missingId = R.id.premium_skip;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premium_skip);
                            if (imageView != null) {
                                missingId = R.id.premium_sub_title;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.premium_sub_title)) != null) {
                                    missingId = R.id.premium_title;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.premium_title);
                                    if (textView != null) {
                                        missingId = 2131363517;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363517)) != null) {
                                            missingId = 2131363551;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363551)) != null) {
                                                missingId = R.id.viewPager;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                if (viewPager2 != null) {
                                                    // This is returned only after all nine lookups pass.
                                                    return new PremiumBinding((ConstraintLayout) inflate, findViewById, dotsIndicator, imageView, textView, viewPager2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing id into its package:type/entry name, so the
                // message names the view that was missing.
                resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                Object billingClient = BillingManager.billingClient;
                Context contextRequireContext = premiumFragmentOne.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                FragmentActivity activity = premiumFragmentOne.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // This needs both a context and an activity, so it must be built while the
                // fragment is attached.
                return new BillingManager(contextRequireContext, activity);
            }
            case 2: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                // The adapter is built over the fragment's pages list, read through getValue and
                // cast to ArrayList, so any other list type would throw ClassCastException.
                return new SimpleListAdapter((ArrayList) premiumFragmentOne.pages.getValue());
            }
            default: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                // Each Pair takes its first and second strings from resource ids, giving a mutable
                // ArrayList of four pairs in this fixed order.
                return CollectionsKt.arrayListOf(new Pair[]{new Pair(premiumFragmentOne.getString(2132017979), premiumFragmentOne.getString(2132018232)), new Pair(premiumFragmentOne.getString(2132017980), premiumFragmentOne.getString(2132018233)), new Pair(premiumFragmentOne.getString(2132017981), premiumFragmentOne.getString(2132018234)), new Pair(premiumFragmentOne.getString(2132017982), premiumFragmentOne.getString(2132018235))});
            }
        }
    }
}
