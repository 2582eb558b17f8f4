// Stand-in for Google Play Billing (not served): only the members the app calls; billing answers unpaid.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private final boolean oneTimeProducts;
    private final boolean prepaidPlans;

    private PendingPurchasesParams(boolean oneTimeProducts, boolean prepaidPlans) {
        this.oneTimeProducts = oneTimeProducts;
        this.prepaidPlans = prepaidPlans;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isEnabledForOneTimeProducts() {
        return oneTimeProducts;
    }

    /** Pending purchases of prepaid subscription plans. */
    public boolean isEnabledForPrepaidPlans() {
        return prepaidPlans;
    }

    public static final class Builder {
        private boolean oneTimeProducts;
        private boolean prepaidPlans;

        public Builder enableOneTimeProducts() {
            this.oneTimeProducts = true;
            return this;
        }

        public Builder enablePrepaidPlans() {
            this.prepaidPlans = true;
            return this;
        }

        public PendingPurchasesParams build() {
            // Builds even without enableOneTimeProducts(); Play Billing's build() throws then,
            // while this stub leaves the rejection to BillingClient.Builder.build().
            return new PendingPurchasesParams(oneTimeProducts, prepaidPlans);
        }
    }
}
