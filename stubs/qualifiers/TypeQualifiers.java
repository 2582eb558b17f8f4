// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

/** The qualifiers chosen for one position of a type. */
public final class TypeQualifiers {
    public static final TypeQualifiers NONE = new TypeQualifiers(null, null, false, false);

    public final Nullability nullability;
    public final Mutability mutability;
    public final boolean definitelyNotNull;
    public final boolean forWarning;

    public TypeQualifiers(Nullability nullability, Mutability mutability, boolean definitelyNotNull, boolean forWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.forWarning = forWarning;
    }
}
