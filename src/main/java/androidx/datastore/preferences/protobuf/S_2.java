/*
 * Builds and holds the default MapEntryLite for a map field. It passes the two wrapped wire types
 * through as their fieldType values.
 */
package androidx.datastore.preferences.protobuf;

/**
 * The default entry of a map field whose keys are strings: the real MapEntryLite, built from the
 * key and value wire types with an empty key and the given default value.
 */
public final class S_2 {
    public final MapEntryLite entry;

    public S_2(K0_2 keyType, K0_2 valueType, Object defaultValue) {
        this.entry = MapEntryLite.newDefaultInstance(keyType.fieldType, "", valueType.fieldType, defaultValue);
    }
}
