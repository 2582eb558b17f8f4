/*
 * Receives the billing library's product details answer and, depending on type, either starts a
 * purchase or publishes a price. A failed or empty answer is only logged. The payload's meaning
 * follows type: it is an Activity for 18 and a product id for any other value.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import ads.BillingManager;
import ads.PriceDetail;

/**
 * Answers a product details query. Type 1 publishes the price of the product whose id is the
 * payload; type 18 starts the purchase of the first product found in the activity that is the
 * payload.
 */
public final class QueryResultListener implements ProductDetailsResponseListener {
    public final Object payload;
    public final int type;

    public QueryResultListener(Object payload, int type) {
        this.payload = payload;
        this.type = type;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // A response code other than OK, or an empty list, stops here, so element 0 exists in the
        // steps below.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
            Log.i("Billing", "queryProductDetails: no product, " + billingResult.getDebugMessage());
            return;
        }
        switch (type) {
            case 18: {
                Activity activity = (Activity) payload;
                // When there is no shared billing client, this case ends without launching
                // anything.
                BillingClient client = BillingManager.billingClient;
                if (client != null) {
                    // Only the first product of the list is bought, and its details alone make up
                    // the flow's single product entry.
                    BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetailsList.get(0)).build();
                    client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(params)).build());
                }
                return;
            }
            default:
                // Every product whose id equals the payload and that has a one-time offer
                // publishes its price, and a payload that is not a String never equals an id.
                for (ProductDetails details : productDetailsList) {
                    ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                    if (details.getProductId().equals(payload) && offer != null) {
                        BillingManager.priceText = offer.getFormattedPrice();
                        // Micros are divided by 1,000,000 using long division, so 4,990,000 micros
                        // becomes 4 and the fraction is dropped before the cast to int.
                        BillingManager.priceDetailState.postValue(new PriceDetail(offer.getFormattedPrice(),
                                (int) (offer.getPriceAmountMicros() / 1000000L), offer.getPriceCurrencyCode()));
                    }
                }
        }
    }
}
