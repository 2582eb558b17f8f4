// Stand-in for Google Play Billing (not served): only the members the app calls; billing answers unpaid.
package com.android.billingclient.api;

/** One product as the store describes it; the stand-in store has none. */
public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }
}
