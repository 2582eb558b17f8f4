// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package descriptors;

import kotlin.reflect.KVariance;
import qualifiers.NullabilityStatus;

/** A type parameter: its variance and the nullability its bounds give, if any. */
public final class TypeParameterDescriptor {
    public final KVariance variance;
    public final NullabilityStatus boundsNullability;

    public TypeParameterDescriptor(KVariance variance, NullabilityStatus boundsNullability) {
        this.variance = variance;
        this.boundsNullability = boundsNullability;
    }
}
