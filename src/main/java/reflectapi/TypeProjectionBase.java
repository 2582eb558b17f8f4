/*
 * Pairs a variance with a type, and checks at construction that both are set or both are null.
 */
package reflectapi;

/** A type projection: a variance with a type, or the star projection (no variance, no type). */
public final class TypeProjectionBase {
    public static final TypeProjectionBase star = new TypeProjectionBase(null, null);

    public final VarianceKind variance;
    public final Object type;

    public TypeProjectionBase(VarianceKind variance, Object type) {
        // The two null checks must agree. For example, (OUT, String) is accepted, while (null,
        // String) and (IN, null) both throw.
        if ((variance == null) != (type == null)) {
            throw new IllegalArgumentException(variance == null
                    ? "Star projection must have no type specified."
                    : "The projection variance " + variance + " requires type to be specified.");
        }
        this.variance = variance;
        this.type = type;
    }

    @Override
    public String toString() {
        if (variance == null) {
            return "*";
        }
        // INVARIANT falls through to default and prints the type alone. For example, (INVARIANT,
        // Int) prints Int, and (IN, Int) prints in Int.
        switch (variance) {
            case IN:
                return "in " + type;
            case OUT:
                return "out " + type;
            default:
                return String.valueOf(type);
        }
    }
}
