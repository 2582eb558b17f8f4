/*
 * Wraps one WireFormat.FieldType. The two shared constants are created once when the class loads,
 * and S_2 reads fieldType from them to build map entries.
 */
package androidx.datastore.preferences.protobuf;

/**
 * A wire field type under the merged name the map-entry pieces use, each on the real
 * WireFormat.FieldType; STRING and MESSAGE have types of their own (G0_2, I0_2).
 */
public class K0_2 {
    public static final G0_2 STRING = new G0_2();
    public static final I0_2 MESSAGE = new I0_2();

    public final WireFormat.FieldType fieldType;

    /**
     * Protected, so new instances come only from subclasses or this package.
     */
    protected K0_2(WireFormat.FieldType fieldType) {
        this.fieldType = fieldType;
    }
}
