// Stand-in for Google Play Billing (not served): the outcome of checking a purchases bundle, with the event code to log when it failed (an internal class); only the members the app's copies of its code use.
package com.android.billingclient.api;

public final class PurchaseResult {
    public final int eventCode;
    public final int operation;
    public final BillingResult result;

    public PurchaseResult(int eventCode, int operation, BillingResult result) {
        this.eventCode = eventCode;
        this.operation = operation;
        this.result = result;
    }
}
