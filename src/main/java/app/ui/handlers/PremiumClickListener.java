package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import ads.BillingListener;
import ads.BillingManager;
import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;

/**
 * Handles two buttons: 0 is back or skip, and any other selector starts the one-time purchase.
 */
public final class PremiumClickListener implements View.OnClickListener {
    // Picks which of the fragment's buttons this listener handles.
    public final int selector;
    public final PremiumFragmentOne fragment;

    public PremiumClickListener(PremiumFragmentOne premiumFragmentOne, int i) {
        this.selector = i;
        this.fragment = premiumFragmentOne;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        PremiumFragmentOne premiumFragmentOne = this.fragment;
        switch (i) {
            case 0: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                Analytics.logEvent("premium_frag_back_clk");
                BaseBundle arguments = premiumFragmentOne.getArguments();
                // Opened from the splash screen, back goes forward to the mirror screen and drops
                // the premium screen from the stack; otherwise it just pops.
                if (arguments != null && arguments.getBoolean("splash")) {
                    T0.I_2 navController = AppUtilsKt.findNavController(premiumFragmentOne);
                    if (navController != null) {
                        T0.E_2 navDestinationE = navController.e();
                        // Only acts while premium is the current destination, so repeated taps do
                        // not navigate twice.
                        if (navDestinationE != null && navDestinationE.h == R.id.premiumFragment) {
                            T0.L_2 navOptions = new T0.L_2(false, false, R.id.premiumFragment, true, false, -1, -1, -1, -1);
                            T0.I_2 navController2 = AppUtilsKt.findNavController(premiumFragmentOne);
                            if (navController2 != null) {
                                navController2.h(R.id.languageToMirror, null, navOptions);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                T0.I_2 navController3 = AppUtilsKt.findNavController(premiumFragmentOne);
                if (navController3 != null) {
                    navController3.j();
                    return;
                }
                return;
            }
            default: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                Analytics.logEvent("premium_onetime_btn_clk");
                FragmentActivity activity = premiumFragmentOne.getActivity();
                // No activity means the fragment is detached; the click does nothing.
                if (activity != null) {
                    BillingManager billingManager = (BillingManager) premiumFragmentOne.billingManager.getValue();
                    billingManager.getClass();
                    // With a connected billing client it queries the "premium" in-app product;
                    // otherwise it starts a connection, and BillingListener handles what follows.
                    if (BillingManager.premiumConnected) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add("premium");
                        // Copies the list into the query so later changes to the original do not
                        // affect it.
                        ArrayList arrayList2 = new ArrayList(arrayList);
                        O2.c_2 billingClient2 = BillingManager.billingClient;
                        if (billingClient2 != null) {
                            A2.d_2 queryParams = new A2.d_2(2);
                            queryParams.b = "inapp";
                            queryParams.c = arrayList2;
                            O3.h_2 purchaseCallback = new O3.h_2(activity, 18);
                            billingClient2.c(queryParams, purchaseCallback);
                            return;
                        }
                        return;
                    }
                    Log.i("Billing", "getOldPurchases: Please try Again Later2");
                    O2.c_2 billingClient3 = BillingManager.billingClient;
                    if (billingClient3 != null) {
                        // This click does not start a purchase by itself.
                        billingClient3.d(new BillingListener(billingManager, activity));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
