// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package qualifiers;

/** A nullability read from annotations; forWarning means it only warns. */
public final class NullabilityStatus {
    public final Nullability qualifier;
    public final boolean forWarning;

    public NullabilityStatus(Nullability qualifier, boolean forWarning) {
        this.qualifier = qualifier;
        this.forWarning = forWarning;
    }

    /** A copy; mask bit 1 keeps the qualifier, bit 2 keeps forWarning. */
    public static NullabilityStatus copyDefault(NullabilityStatus status, Nullability qualifier, boolean forWarning, int mask) {
        return new NullabilityStatus((mask & 1) != 0 ? status.qualifier : qualifier,
                (mask & 2) != 0 ? status.forWarning : forWarning);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NullabilityStatus)) {
            return false;
        }
        NullabilityStatus that = (NullabilityStatus) other;
        return qualifier == that.qualifier && forWarning == that.forWarning;
    }

    @Override
    public int hashCode() {
        return (qualifier == null ? 0 : qualifier.hashCode()) * 31 + (forWarning ? 1 : 0);
    }
}
