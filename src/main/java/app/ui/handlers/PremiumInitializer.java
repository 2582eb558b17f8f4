package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

import ads.BillingManager;
import app.gallery.SimpleListAdapter;
import bindings.PremiumBinding;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;

/**
 * Builds one of four values for PremiumFragmentOne: 0 gives the view binding, 1 the
 * BillingManager, 2 the page adapter, and any other selector the page list.
 */
public final class PremiumInitializer implements b9.a_2 {
    // Picks which of the fragment's lazy values this instance creates.
    public final int selector;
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
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                // Inflates with no parent; any null lookup below ends in the error with the name
                // of that view.
                View inflate = premiumFragmentOne.getLayoutInflater().inflate(2131558518, null, false);
                int missingId = R.id.bottomShaper;
                View findViewById = c9.k_2.r(R.id.bottomShaper, inflate);
                if (findViewById != null) {
                    missingId = R.id.dotsIndicator;
                    DotsIndicator dotsIndicator = (DotsIndicator) c9.k_2.r(R.id.dotsIndicator, inflate);
                    if (dotsIndicator != null) {
                        missingId = R.id.premium_crown;
                        // These lookups only check that the view exists; the binding does not keep
                        // them.
                        if (((ImageView) c9.k_2.r(R.id.premium_crown, inflate)) != null) {
                            missingId = R.id.premium_skip;
                            ImageView imageView = (ImageView) c9.k_2.r(R.id.premium_skip, inflate);
                            if (imageView != null) {
                                missingId = R.id.premium_sub_title;
                                if (((TextView) c9.k_2.r(R.id.premium_sub_title, inflate)) != null) {
                                    missingId = R.id.premium_title;
                                    TextView textView = (TextView) c9.k_2.r(R.id.premium_title, inflate);
                                    if (textView != null) {
                                        missingId = 2131363517;
                                        if (((TextView) c9.k_2.r(2131363517, inflate)) != null) {
                                            missingId = 2131363551;
                                            if (((TextView) c9.k_2.r(2131363551, inflate)) != null) {
                                                missingId = R.id.viewPager;
                                                ViewPager2 viewPager2 = (ViewPager2) c9.k_2.r(R.id.viewPager, inflate);
                                                if (viewPager2 != null) {
                                                    // Reached only when every required view was found.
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
                // missingId names the first view that was not found.
                resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                // Reading the static field does nothing visible here; the value goes unused.
                Object billingClient = BillingManager.billingClient;
                Context contextRequireContext = premiumFragmentOne.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // requireActivity throws if the fragment is not attached.
                FragmentActivity activity = premiumFragmentOne.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return new BillingManager(contextRequireContext, activity);
            }
            case 2: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                // Reading pages forces the default-branch list to be built first.
                return new SimpleListAdapter((ArrayList) premiumFragmentOne.pages.getValue());
            }
            default: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                // Four pages, each made of two string resources, in the order shown.
                return x5.l_2.k(new O8.i_2[]{new O8.i_2(premiumFragmentOne.getString(2132017979), premiumFragmentOne.getString(2132018232)), new O8.i_2(premiumFragmentOne.getString(2132017980), premiumFragmentOne.getString(2132018233)), new O8.i_2(premiumFragmentOne.getString(2132017981), premiumFragmentOne.getString(2132018234)), new O8.i_2(premiumFragmentOne.getString(2132017982), premiumFragmentOne.getString(2132018235))});
            }
        }
    }
}
