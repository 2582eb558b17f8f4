// Stand-in for Google Play Billing (not served): only the members the app calls; billing answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Play Store that sells every in-app product asked for at one price, but whose purchase flow
 * never takes a payment: the user cancels it, so the user stays unpaid. The user owns only the
 * purchases in {@link #ownedPurchases}, which nothing but a test's own call fills. Every answer
 * comes on the main looper.
 */
public final class BillingClient {
    /** The one-time price of every product sold. */
    static final String FORMATTED_PRICE = "$4.99";
    static final long PRICE_AMOUNT_MICROS = 4_990_000L;
    static final String PRICE_CURRENCY_CODE = "USD";

    /** The purchases the user owns: empty unless a test's own call adds one. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    /** The state the library's request code reads: no service is ever bound, so service stays null. */
    public final Context context;
    public final String libraryVersion = "stand-in";
    public final PendingPurchasesParams extraParams;
    public zzs service;
    public boolean extraParamsSupported;
    public boolean newerApiSupported;
    public boolean latestApiSupported;

    private BillingClient(Context context, PurchasesUpdatedListener listener, PendingPurchasesParams pendingPurchasesParams) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
        this.extraParams = pendingPurchasesParams;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Logs a failed billing call. */
    public void logEvent(ErrorEvent event) {
        Log.w("BillingClient", "Billing call failed: " + event);
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The owned purchase of this product, or null. */
    private static Purchase owned(String productId) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getProducts().contains(productId)) return purchase;
        }
        return null;
    }

    public void startConnection(BillingClientStateListener listener) {
        // No billing service is ever bound here: setup always reports OK, so
        // onBillingServiceDisconnected is never called. Play Billing binds the Play Store's
        // service and can report failure or a later disconnect.
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>(ownedPurchases);
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /** Each in-app product asked for, with its one-time offer at the store's one price. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        try {
            // Play Billing asks the Play Store and returns only products it knows; this stub makes
            // up a product for every INAPP id asked for, drops every other type, and gives each
            // the fixed price above.
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                if (!ProductType.INAPP.equals(product.getProductType())) continue;
                JSONObject offer = new JSONObject().put("formattedPrice", FORMATTED_PRICE)
                        .put("priceAmountMicros", PRICE_AMOUNT_MICROS).put("priceCurrencyCode", PRICE_CURRENCY_CODE);
                details.add(new ProductDetails(new JSONObject().put("productId", product.getProductId())
                        .put("type", product.getProductType()).put("oneTimePurchaseOfferDetails", offer).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /**
     * The purchase screen opens (OK) but no payment is ever made: the purchases listener hears
     * USER_CANCELED with no purchases, or ITEM_ALREADY_OWNED when the user owns the product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean owned = false;
        for (BillingFlowParams.ProductDetailsParams product : params.getProductDetailsParamsList()) {
            owned |= owned(product.getProductDetails().getProductId()) != null;
        }
        BillingResult answer = owned
                ? result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned.")
                : result(BillingResponseCode.USER_CANCELED, "User canceled.");
        // No purchase screen is started here; Play Billing launches its purchase activity. The
        // purchases listener hears USER_CANCELED, or ITEM_ALREADY_OWNED, always with null
        // purchases.
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, null));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean owned = false;
        // Play Billing sends the token to the Play Store; this stub only looks for it in
        // ownedPurchases and never marks a purchase acknowledged.
        for (Purchase purchase : ownedPurchases) {
            owned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
        }
        BillingResult answer = owned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.isEnabledForOneTimeProducts()) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener, pendingPurchasesParams);
        }
    }
}
