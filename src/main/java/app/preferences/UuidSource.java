/*
 * Static factory: each newBuilder call returns a fresh ValuesBuilder.
 */
package app.preferences;

import http.ValuesBuilder;

/** Makes a new header values builder. */
public final class UuidSource {
    private UuidSource() {
    }

    public static ValuesBuilder newBuilder() {
        return new ValuesBuilder();
    }
}
