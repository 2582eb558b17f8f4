/*
 * Holds one name segment. identifier is the only way to build one, and equality, hashing, ordering
 * and printing all use the string.
 */
package names;

/** A simple name of a declaration. */
public final class Name implements Comparable<Name> {
    private final String name;

    private Name(String name) {
        this.name = name;
    }

    public static Name identifier(String name) {
        // Rejects empty strings and any containing '.' or '/', so a Name is always one non-empty
        // segment.
        if (name.isEmpty() || name.indexOf('.') >= 0 || name.indexOf('/') >= 0) {
            throw new IllegalArgumentException("Invalid identifier: " + name);
        }
        return new Name(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public int compareTo(Name other) {
        // Plain string order, so it is case-sensitive: "B" sorts before "a".
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Name && ((Name) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
