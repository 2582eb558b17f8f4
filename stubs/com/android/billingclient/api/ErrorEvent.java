// Stand-in for Google Play Billing (not served): the library's log record of a failed billing call (an internal class); only the members the app's copies of its code use.
package com.android.billingclient.api;

public final class ErrorEvent {
    /** Why the call failed (the library's reason number). */
    public final int reason;
    /** Which call failed (the library's operation number). */
    public final int operation;
    public final BillingResult result;

    private ErrorEvent(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static ErrorEvent create(int reason, int operation, BillingResult result) {
        return new ErrorEvent(reason, operation, result);
    }

    @Override
    public String toString() {
        return "reason=" + reason + " operation=" + operation + " code=" + result.getResponseCode() + " " + result.getDebugMessage();
    }
}
