/*
 * Wraps a dot-separated name string: parent drops the last segment, and shortName keeps only the
 * last one.
 */
package names;

/** A dot-separated fully qualified name. */
public final class FqName {
    private final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }

    /** The names between the dots, in order; empty for the root. */
    public java.util.List<Name> pathSegments() {
        java.util.List<Name> segments = new java.util.ArrayList<>();
        if (!fqName.isEmpty()) {
            // Every segment must pass Name.identifier, so "a..b" throws IllegalArgumentException
            // on its empty middle segment.
            for (String part : fqName.split("\\.")) {
                segments.add(Name.identifier(part));
            }
        }
        return segments;
    }

    public FqName parent() {
        int dot = fqName.lastIndexOf('.');
        // With no dot the parent is the root: "a.b.C" gives "a.b", and "C" gives "".
        return new FqName(dot < 0 ? "" : fqName.substring(0, dot));
    }

    public Name shortName() {
        // lastIndexOf gives -1 when there is no dot, so the whole string is kept; the root's empty
        // string fails Name.identifier.
        return Name.identifier(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
