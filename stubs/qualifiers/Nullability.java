// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

public enum Nullability {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
