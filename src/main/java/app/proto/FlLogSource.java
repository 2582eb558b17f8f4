/*
 * Protobuf enum-lite whose getNumber gives the wire number: 0 for an unknown source, 1 for the
 * legacy one.
 */
package app.proto;

import com.google.protobuf.Internal;

/** The source a log event is filed under. */
public enum FlLogSource implements Internal.EnumLite {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);

    private final int number;

    FlLogSource(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
