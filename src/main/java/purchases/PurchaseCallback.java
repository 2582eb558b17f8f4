/*
 * Turns the billing library's answer to a purchases query into one premium flag and writes it to
 * every place the app reads it. onQueryPurchasesResponse scans the returned purchases and then
 * calls the static setPremium. Because setPremium is public and static, other code can pass its
 * own context and manager to set the flag the same way.
 */
package purchases;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import ads.BillingManager;
import billing.BillingState;
import config.AdConfigValues;
import info.garbetia.screenstream.mjpeg.AppSharedPref;

/**
 * Answers the query of owned in-app purchases: premium is on while a purchased "premium" product
 * is owned and off otherwise. A failed query keeps the stored state.
 */
public final class PurchaseCallback implements PurchasesResponseListener {
    /**
     * Supplies both the activity used as the preferences context and the lazy holder of the app
     * preferences.
     */
    public final BillingManager manager;
    // Which query this answers; only the owned in-app purchases query is made.
    public final int type;

    public PurchaseCallback(BillingManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.i("Billing", "queryPurchases failed: " + billingResult.getDebugMessage());
            return;
        }
        // Starts false, so an empty list, or premium purchases that are only pending, turn premium
        // off.
        boolean owned = false;
        for (Purchase purchase : purchases) {
            // Both conditions must hold on the same purchase. For example, a pending premium
            // purchase next to a purchased purchase of another product still gives false.
            if (purchase.getProducts().contains("premium")
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                owned = true;
            }
        }
        setPremium(manager.activity, manager, owned);
    }

    /** Stores the premium state where the app reads it: billing prefs, the app prefs, the ad config and BillingState. */
    public static void setPremium(Context context, BillingManager manager, boolean premium) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putBoolean("premium", premium).apply();
        ((AppSharedPref) manager.koinLazy.getValue()).setBoolean("IS_USER_PREMIUM", premium);
        AdConfigValues.isPremium = premium;
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        BillingState.premiumLiveData.postValue(premium);
    }
}
