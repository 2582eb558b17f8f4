/*
 * Handles the connection result of the BillingClient stored in BillingManager. On a successful
 * setup (response code 0, BillingResponseCode.OK) it marks the premium connection as up, queries
 * existing one-time purchases and requests product details for the single id premium. Any other
 * setup code does nothing. A lost connection only clears the connected flag, and nothing here
 * reconnects.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import purchases.PurchaseCallback;

import listeners.QueryResultListener;

public final class BillingListener implements BillingClientStateListener {
    public final BillingManager manager;
    public final Context context;

    public BillingListener(BillingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            BillingManager.premiumConnected = true;
            Log.i("Billing", "onBillingServiceConnected: Setup Connection Succeed");
            BillingManager manager = this.manager;
            manager.getClass();
            BillingClient client = BillingManager.billingClient;
            if (client != null) {
                // Existing one-time ("inapp") purchases are queried asynchronously, and the result
                // goes to a PurchaseCallback built around this manager.
                client.queryPurchasesAsync("inapp", new PurchaseCallback(manager, 19));
            }
            ArrayList productIds = new ArrayList();
            productIds.add("premium");
            ArrayList productList = new ArrayList(productIds);
            BillingClient client2 = BillingManager.billingClient;
            if (client2 != null) {
                ArrayList products = new ArrayList();
                for (Object productId : productList) {
                    // Each id becomes a one-time product entry. With only premium in the list, the
                    // query asks for that one product's details.
                    products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) productId).setProductType("inapp").build());
                }
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
                // The details arrive later on a QueryResultListener built with the same premium
                // id.
                client2.queryProductDetailsAsync(params, new QueryResultListener("premium", 1));
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i("Billing", "onBillingServiceDisconnected: Setup Connection Failed");
        BillingClient client = BillingManager.billingClient;
        BillingManager.premiumConnected = false;
    }
}
