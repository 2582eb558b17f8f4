/*
 * Protobuf enum-lite whose constants carry their wire numbers: 0 for an unknown reason, 1 for a
 * generic client error.
 */
package app.proto;

import com.google.protobuf.Internal;

/** Why a network client call failed. */
public enum ClientErrorReason implements Internal.EnumLite {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);

    private final int number;

    ClientErrorReason(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
