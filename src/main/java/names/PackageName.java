/*
 * Wraps a package's FqName so package names compare, hash and print as their dotted string; the
 * root package prints as the empty string.
 */
package names;

/** A package's fully qualified name. */
public final class PackageName {
    public final FqName fqName;

    public PackageName(FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageName && ((PackageName) o).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.toString();
    }
}
