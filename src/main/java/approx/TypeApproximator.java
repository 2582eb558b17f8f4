package approx;

/** Approximates types. */
public final class TypeApproximator {
}
