/*
 * Holds a product price as display text, an integer amount and a currency string, with equality
 * over all three fields.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class PriceDetail {
    public final String formattedPrice;
    public final int numericPrice;
    public final String currency;

    /**
     * Both strings are checked for null here, so equals, hashCode and toString can use them
     * without null handling.
     */
    public PriceDetail(String formattedPrice, int numericPrice, String currency) {
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.formattedPrice = formattedPrice;
        this.numericPrice = numericPrice;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            // Case 1: Same reference
            return true;
        }
        if (!(other instanceof PriceDetail)) {
            // Case 2: Null or different class
            return false;
        }
        String otherFormattedPrice = ((PriceDetail) other).formattedPrice;
        if (!Intrinsics.areEqual(formattedPrice, otherFormattedPrice)) {
            return false;
        }
        if (numericPrice != ((PriceDetail) other).numericPrice) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, ((PriceDetail) other).currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, matching equals. With field
        // hashes a, n and c, the result is (a*31+n)*31+c, wrapping on int overflow.
        int result = formattedPrice.hashCode();
        int value = Integer.hashCode(numericPrice);
        int value2 = result * 31 + value;
        int value3 = currency.hashCode();
        return value2 * 31 + value3;
    }

    @Override
    public final String toString() {
        // Produces the text PriceDetail(formattedPrice=X, numericPrice=N, currency=C), with each
        // field's value in place of the letter.
        return new StringBuilder("PriceDetail(formattedPrice=").append(formattedPrice)
                .append(", numericPrice=").append(numericPrice).append(", currency=")
                .append(currency).append(')').toString();
    }
}
