/*
 * Gives StartFragment several no-argument callbacks chosen by kind. Kind 0 inflates and binds its
 * layout, kinds 1 and 2 each build a NativeAdController for the fragment's context, and any other
 * value handles the continue button. Depending on the premium flag, AdConfigValues.adsEnabled and
 * whether the fragment already showed an ad, the continue branch either calls moveToNext directly
 * or shows a loading dialog and posts a TaskRunnable with the cached interstitial.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import ads.NativeAdController;
import app.support.TaskRunnable;
import kotlin.Unit;
import bindings.StartFragmentBinding;
import kotlin.jvm.functions.Function0;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.AdConfigValues;
import analytics.Analytics;
import network.NetworkAddressUtils;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;
import androidx.viewbinding.ViewBindings;

public final class StartFragmentLambda implements Function0 {
    public final int kind;
    public final StartFragment fragment;

    public StartFragmentLambda(StartFragment startFragment, int i) {
        this.kind = i;
        this.fragment = startFragment;
    }

    @Override // callbacks.Invoker0
    public final Object invoke() {
        StartFragment startFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Inflated without a parent, and each required child is then looked up in a fixed
                // order.
                View view = startFragment.getLayoutInflater().inflate(2131558523, null, false);
                // i holds the id of the view being looked up, reported if it is missing
                int i = 2131361914;
                FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131361914);
                if (adFrame != null) {
                    i = 2131361965;
                    ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361965);
                    if (bannerContainer != null) {
                        i = 2131362492;
                        // The image view, the shimmer layout and one text view are only checked
                        // for presence; the binding does not keep them.
                        if ((ImageFilterView) ViewBindings.findChildViewById(view, 2131362492) != null) {
                            i = 2131363149;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363149);
                            if (progressBar != null) {
                                i = 2131363256;
                                if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131363256) != null) {
                                    i = 2131363294;
                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363294);
                                    if (firstText != null) {
                                        i = 2131363389;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363389) != null) {
                                            i = 2131363484;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363484);
                                            if (secondText != null) {
                                                i = 2131363516;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363516);
                                                if (thirdText != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    return new StartFragmentBinding(root, adFrame, bannerContainer, progressBar,
                                                            firstText, secondText, thirdText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup, and i names the first missing view; for
                // example, it names 2131363149 when the progress bar is absent.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
                throw new NullPointerException(message);
            }
            case 1: {
                // requireContext throws IllegalStateException if the fragment is detached; kinds 1
                // and 2 run identical code.
                Context context = startFragment.requireContext();
                return new NativeAdController(context);
            }
            case 2: {
                Context context = startFragment.requireContext();
                return new NativeAdController(context);
            }
            default: {
                Analytics.logEvent("btn_continue_clicked");
                // When the fragment has no activity, nothing happens, not even navigation.
                FragmentActivity activity = startFragment.getActivity();
                if (activity != null) {
                    if (!startFragment.getAppPrefs().getBoolean("IS_USER_PREMIUM", false) && AdConfigValues.adsEnabled) {
                        // Once adShown is true, a non-premium click does nothing in this branch,
                        // so moveToNext is not called.
                        if (!startFragment.adShown) {
                            InterstitialAd interstitialAd = AdConfigValues.interstitialAd;
                            if (interstitialAd != null) {
                                // The loading dialog stays up during the 1500 ms delay. The
                                // TaskRunnable posted on the fragment's handler receives the
                                // activity, the fragment, the ad and the value 28.
                                NetworkAddressUtils.showLoadingDialog(activity, activity.getString(2132017540));
                                startFragment.getHandler().postDelayed(new TaskRunnable(activity, startFragment, interstitialAd, 28), 1500L);
                            } else {
                                // With no interstitial held in AdConfigValues, the user moves on
                                // immediately.
                                startFragment.moveToNext();
                            }
                        }
                    } else {
                        // For premium users or when ads are disabled, any loading dialog is
                        // dismissed and the cached interstitial is cleared before moving on.
                        NetworkAddressUtils.dismissLoadingDialog(activity);
                        AdConfigValues.interstitialAd = null;
                        startFragment.moveToNext();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
