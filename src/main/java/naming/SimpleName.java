/*
 * Wraps a plain string with no checks, so empty or dotted values are accepted. Equality, hashing
 * and printing use the string, and of does the same as the constructor.
 */
package naming;

/** A simple declaration name. */
public final class SimpleName {
    public final String value;

    public SimpleName(String value) {
        this.value = value;
    }

    public static SimpleName of(String value) {
        return new SimpleName(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleName && ((SimpleName) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
