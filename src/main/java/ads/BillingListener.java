package ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import params.QueryParams;

import billing.BillingConnection;
import billing.BillingStatus;
import billing.BillingStateListener;

import purchases.PurchaseCallback;

import listeners.QueryResultListener;

/**
 * Billing connection listener: on success it queries owned in-app purchases and the price details
 * of the "premium" product.
 */
public final class BillingListener implements BillingStateListener {
    public final BillingManager manager;
    public final Context context;

    public BillingListener(BillingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onBillingSetupFinished(BillingStatus billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means success; any other code leaves premiumConnected unchanged.
        if (billingResult.responseCode == 0) {
            BillingManager.premiumConnected = true;
            Log.i("Billing", "onBillingServiceConnected: Setup Connection Succeed");
            BillingManager manager = this.manager;
            manager.getClass();
            BillingConnection client = BillingManager.billingClient;
            if (client != null) {
                // Each query runs only if the shared client exists, as it is static and set
                // elsewhere.
                client.queryPurchases("inapp", new PurchaseCallback(manager, 19));
            }
            ArrayList productIds = new ArrayList();
            productIds.add("premium");
            // The product list passed on is a copy, so later edits to productIds do not affect it.
            ArrayList productList = new ArrayList(productIds);
            BillingConnection client2 = BillingManager.billingClient;
            if (client2 != null) {
                QueryParams params = new QueryParams(2);
                params.productType = "inapp";
                params.productList = productList;
                client2.queryProductDetails(params, new QueryResultListener("premium", 1));
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i("Billing", "onBillingServiceDisconnected: Setup Connection Failed");
        BillingConnection client = BillingManager.billingClient;
        // Only the flag is reset; the client is kept for a later reconnect.
        BillingManager.premiumConnected = false;
    }
}
