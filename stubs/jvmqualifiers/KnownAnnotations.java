// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package jvmqualifiers;

public final class KnownAnnotations {
    /** The annotation whose report level turns on strict parameter handling. */
    public static final String STRICT_MARKER = "org.jspecify.annotations.NullMarked";

    private KnownAnnotations() {
    }
}
