/*
 * Its constructor is package-private; K0_2.STRING holds the shared instance.
 */
package androidx.datastore.preferences.protobuf;

/** The string wire field type (K0_2.STRING). */
public final class G0_2 extends K0_2 {
    G0_2() {
        super(WireFormat.FieldType.STRING);
    }
}
