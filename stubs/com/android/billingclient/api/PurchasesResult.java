// Stand-in for Google Play Billing (not served): the result of a purchases query and the purchases found (an internal class); only the members the app's copies of its code use.
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesResult {
    public final int operation;
    public final BillingResult result;
    /** Null when the query failed. */
    public final List<Purchase> purchases;

    public PurchasesResult(int operation, BillingResult result, List<Purchase> purchases) {
        this.operation = operation;
        this.result = result;
        this.purchases = purchases;
    }
}
