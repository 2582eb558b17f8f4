// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package util;

import java.util.HashSet;
import java.util.Set;

import kotlin.reflect.KVariance;

/** Picks one qualifier from the own one and those of the overridden members. */
public final class QualifierSelection {
    private QualifierSelection() {
    }

    /** The index a type parameter's variance takes in the enhancer's switch: 1 for IN. */
    public static int varianceIndex(KVariance variance) {
        switch (variance) {
            case IN:
                return 1;
            case OUT:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Covariant positions prefer the own qualifier and fall back to the supertypes' (low first); a
     * low supertype qualifier against a high own one gives none. Invariant positions take the
     * qualifier only when everyone agrees on it.
     */
    public static Object select(Set<?> superQualifiers, Object low, Object high, Object own, boolean isCovariant) {
        if (isCovariant) {
            Object superQualifier = superQualifiers.contains(low) ? low : superQualifiers.contains(high) ? high : null;
            if (superQualifier == low && own == high) {
                return null;
            }
            return own != null ? own : superQualifier;
        }
        Set<Object> effective = new HashSet<>(superQualifiers);
        if (own != null) {
            effective.add(own);
        }
        return effective.size() == 1 ? effective.iterator().next() : null;
    }
}
