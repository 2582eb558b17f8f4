// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

/** Where a default qualifier applies. */
public enum ApplicabilityType {
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS
}
