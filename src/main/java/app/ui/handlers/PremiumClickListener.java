/*
 * Handles two buttons on a premium offer screen, chosen by the selector fixed at construction: 0
 * is back, and any other value starts a one-time purchase. Back leaves for the mirror screen when
 * the screen was opened with the splash argument, and otherwise pops the back stack. The purchase
 * branch depends on the static connection state in BillingManager. When connected, it
 * asynchronously queries details of the premium in-app product and hands them to a
 * QueryResultListener. When not connected, it starts a connection with a BillingListener instead.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;

import ads.BillingListener;
import ads.BillingManager;
import analytics.Analytics;

import listeners.QueryResultListener;
import app.ui.util.AppUtilsKt;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.PremiumFragmentOne;

public final class PremiumClickListener implements View.OnClickListener {
    // Picks which of the fragment's buttons this listener handles.
    public final int selector;
    /**
     * Fragment whose arguments, navigation and billing manager the branches use.
     */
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
                // Throws NullPointerException if no fragment was given.
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                Analytics.logEvent("premium_frag_back_clk");
                BaseBundle arguments = premiumFragmentOne.getArguments();
                // getBoolean returns false for a missing key, so only an explicit splash set to
                // true takes this path.
                if (arguments != null && arguments.getBoolean("splash")) {
                    NavController navController = AppUtilsKt.getGlideRequestManager(premiumFragmentOne);
                    if (navController != null) {
                        NavDestination navDestinationE = navController.getCurrentDestination();
                        // Acts only while premiumFragment is current, so a repeated tap after the
                        // navigation does nothing.
                        if (navDestinationE != null && navDestinationE.getId() == R.id.premiumFragment) {
                            // popUpTo premiumFragment with inclusive set removes it from the back
                            // stack before the mirror screen opens, so back from there skips it.
                            NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.premiumFragment, true).build();
                            NavController navController2 = AppUtilsKt.getGlideRequestManager(premiumFragmentOne);
                            if (navController2 != null) {
                                navController2.navigate(R.id.languageToMirror, null, navOptions);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Any other entry pops a single destination, and a null controller leaves the tap
                // with no effect.
                NavController navController3 = AppUtilsKt.getGlideRequestManager(premiumFragmentOne);
                if (navController3 != null) {
                    navController3.popBackStack();
                    return;
                }
                return;
            }
            default: {
                int defaultValue = PremiumFragmentOne.defaultValue;
                Intrinsics.checkNotNullParameter(premiumFragmentOne, "this$0");
                Analytics.logEvent("premium_onetime_btn_clk");
                // A detached fragment has no activity, and the tap then does nothing.
                FragmentActivity activity = premiumFragmentOne.getActivity();
                if (activity != null) {
                    // getValue on the fragment's billingManager holder yields the manager that is
                    // passed to BillingListener when reconnecting.
                    BillingManager billingManager = (BillingManager) premiumFragmentOne.billingManager.getValue();
                    billingManager.getClass();
                    // premiumConnected and billingClient are static on BillingManager, so every
                    // manager instance shares the same connection state.
                    if (BillingManager.premiumConnected) {
                        ArrayList arrayList = new ArrayList();
                        // The product ids to query, which here is the single id premium.
                        arrayList.add("premium");
                        ArrayList arrayList2 = new ArrayList(arrayList);
                        BillingClient billingClient2 = BillingManager.billingClient;
                        if (billingClient2 != null) {
                            ArrayList products = new ArrayList();
                            for (Object productId : arrayList2) {
                                // Each id becomes an in-app product entry, the billing library's
                                // type for one-time purchases.
                                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) productId).setProductType("inapp").build());
                            }
                            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(products).build();
                            QueryResultListener purchaseCallback = new QueryResultListener(activity, 18);
                            // This call is asynchronous: the result arrives later on the listener,
                            // and this click returns at once.
                            billingClient2.queryProductDetailsAsync(queryParams, purchaseCallback);
                            return;
                        }
                        return;
                    }
                    // When not connected, this tap queries no products and only starts a
                    // connection.
                    Log.i("Billing", "getOldPurchases: Please try Again Later2");
                    BillingClient billingClient3 = BillingManager.billingClient;
                    if (billingClient3 != null) {
                        // BillingListener receives the manager and activity, for use when
                        // connection setup finishes.
                        billingClient3.startConnection(new BillingListener(billingManager, activity));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
