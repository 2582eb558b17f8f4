/*
 * Protobuf enum-lite of drop reasons numbered 0 to 6. getNumber gives a constant's wire number,
 * and forNumber maps a number back to its constant.
 */
package app.proto;

import com.google.protobuf.Internal;

/** Why a log event was dropped before it was sent. */
public enum ReasonLookup implements Internal.EnumLite {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    private final int number;

    ReasonLookup(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The reason with that number, or null. */
    public static ReasonLookup forNumber(int number) {
        // A linear scan over values(); a number with no constant, such as 7 or -1, returns null.
        for (ReasonLookup reason : values()) {
            if (reason.number == number) {
                return reason;
            }
        }
        return null;
    }
}
