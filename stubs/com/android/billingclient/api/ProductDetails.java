// Stand-in for Google Play Billing (not served): only the members the app calls; billing answers unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** One product as the store describes it, read from the store's JSON. */
public class ProductDetails {
    private final String jsonString;
    private final JSONObject parsedJson;

    public ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        this.parsedJson = new JSONObject(jsonString);
        if (getProductId().isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
    }

    public String getProductId() {
        return parsedJson.optString("productId");
    }

    /** The one-time offer, or null for products sold without one (subscriptions). */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject offer = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject offer;

        OneTimePurchaseOfferDetails(JSONObject offer) {
            this.offer = offer;
        }

        public String getFormattedPrice() {
            return offer.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return offer.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return offer.optString("priceCurrencyCode");
        }
    }
}
