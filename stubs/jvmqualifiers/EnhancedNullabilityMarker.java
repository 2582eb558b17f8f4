// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

/** User-data value marking a member whose types carry enhanced nullability. */
public final class EnhancedNullabilityMarker {
}
