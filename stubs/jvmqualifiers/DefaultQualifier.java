// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

import qualifiers.NullabilityStatus;

/** A default nullability that applies where no annotation says otherwise. */
public final class DefaultQualifier {
    public final NullabilityStatus nullability;
    public final boolean definitelyNotNull;

    public DefaultQualifier(NullabilityStatus nullability, boolean definitelyNotNull) {
        this.nullability = nullability;
        this.definitelyNotNull = definitelyNotNull;
    }
}
