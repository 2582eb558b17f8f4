/*
 * Shared Name constants for the argument names used when reading @Retention and @Target. The
 * private constructor stops instantiation.
 */
package annotations;

import names.Name;

/** Argument names of the Java meta-annotations. */
public final class JavaAnnotationNames {
    public static final Name retentionValueName = Name.identifier("value");
    public static final Name targetValueName = Name.identifier("allowedTargets");

    private JavaAnnotationNames() {}
}
