/*
 * Handles purchase updates from the billing flow. An already-owned item, or a purchased "premium"
 * product, sets premium through PurchaseCallback and posts true. A failed or empty result posts
 * false. A successful update with no premium purchase in it posts nothing. Unacknowledged premium
 * purchases are acknowledged through the shared BillingManager client.
 */
package configstore;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import ads.BillingManager;
import purchases.PurchaseCallback;

/**
 * Told of purchases made in the billing flow: a purchased "premium" turns premium on and is
 * acknowledged; the outcome is posted to BillingManager.purchaseState.
 */
public final class PendingAction implements PurchasesUpdatedListener {
    // Which listener this is; only the purchases listener of BillingManager is made.
    public final int type;
    public final BillingManager manager;
    public final Context context;

    public PendingAction(int type, BillingManager manager, Context context) {
        this.type = type;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // Already owned counts as success: premium is set and true is posted. Nothing is
        // acknowledged on this path, because no purchase is examined.
        if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            PurchaseCallback.setPremium(context, manager, true);
            BillingManager.purchaseState.postValue(true);
            return;
        }
        // Any other failure code, cancellation included, or OK with a null list, posts false and
        // stops.
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.i("Billing", "purchase not completed: " + billingResult.getDebugMessage());
            BillingManager.purchaseState.postValue(false);
            return;
        }
        for (Purchase purchase : purchases) {
            // Only a purchase that lists "premium" and is PURCHASED counts. A PENDING one posts
            // neither true nor false, and several matching purchases post true once each.
            if (purchase.getProducts().contains("premium")
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                PurchaseCallback.setPremium(context, manager, true);
                BillingManager.purchaseState.postValue(true);
                BillingClient client = BillingManager.billingClient;
                // Acknowledges only an unacknowledged purchase, and only while the client exists.
                // The result is just logged, so a failed acknowledgement leaves premium on.
                if (!purchase.isAcknowledged() && client != null) {
                    client.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                            result -> Log.i("Billing", "acknowledge: " + result.getResponseCode()));
                }
            }
        }
    }
}
