/*
 * Its constructor is package-private; K0_2.MESSAGE holds the shared instance.
 */
package androidx.datastore.preferences.protobuf;

/** The message wire field type (K0_2.MESSAGE). */
public final class I0_2 extends K0_2 {
    I0_2() {
        super(WireFormat.FieldType.MESSAGE);
    }
}
