/*
 * Three values; TypeProjectionBase prints IN and OUT with a keyword and INVARIANT bare.
 */
package reflectapi;

/** The variance of a type projection (Kotlin's KVariance). */
public enum VarianceKind {
    INVARIANT, IN, OUT
}
