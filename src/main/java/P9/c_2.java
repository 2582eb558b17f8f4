/*
 * Immutable dotted name. e() drops the last segment, f() returns that segment as an f_2, and
 * equality and hashing follow the string, so equal names act as the same map key.
 */
package P9;

/** A fully qualified name such as "kotlin.collections.List"; the root is the empty name. */
public final class c_2 {
    private final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    /** The name as a string. */
    public String b() {
        return fqName;
    }

    /** True for the root package. */
    public boolean d() {
        return fqName.isEmpty();
    }

    /** The parent name; the root has no parent. */
    public c_2 e() {
        // The empty root name is rejected before any string handling.
        if (d()) {
            throw new IllegalStateException("root");
        }
        int dot = fqName.lastIndexOf('.');
        // "a.b.c" gives "a.b", while a single segment such as "a" has no dot and gives the root
        // "".
        return new c_2(dot < 0 ? "" : fqName.substring(0, dot));
    }

    /** The last segment. */
    public f_2 f() {
        if (d()) {
            throw new IllegalStateException("root");
        }
        // With no dot, lastIndexOf gives -1, and +1 takes the whole string; "a.b.c" gives "c".
        return new f_2(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).fqName.equals(fqName);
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
