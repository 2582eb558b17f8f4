// Stand-in for Google Play Billing (not served): the library's shared BillingResult values (an internal class); only the members the app's copies of its code use.
package com.android.billingclient.api;

public final class BillingResponse {
    public static final BillingResult OK = create(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult ITEM_UNAVAILABLE = create(4, "Item is unavailable for purchase.");
    public static final BillingResult INTERNAL_ERROR = create(6, "An internal error occurred.");
    public static final BillingResult SERVICE_DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingResult TIMEOUT = create(-3, "Timeout communicating with service.");

    private BillingResponse() {
    }

    public static BillingResult create(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
