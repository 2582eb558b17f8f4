/*
 * Holds, as constants, the full names of two kotlin.annotation meta-annotations and two
 * kotlin.internal annotations; the private constructor stops instances being made.
 */
package builtins;

import names.FqName;

/** Names of built-in annotations. */
public final class BuiltinNames {
    public static final FqName retentionAnnotation = new FqName("kotlin.annotation.Retention");
    public static final FqName targetAnnotation = new FqName("kotlin.annotation.Target");
    /** Annotations the renderer leaves out by default. */
    public static final FqName firstExcludedAnnotation = new FqName("kotlin.internal.ContractsDsl");
    public static final FqName secondExcludedAnnotation = new FqName("kotlin.internal.PlatformDependent");

    private BuiltinNames() {}
}
