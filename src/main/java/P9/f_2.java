/*
 * Immutable wrapper of one name string. Its equality, hash and string form are the string's, so
 * two instances with equal text match as map keys and set members.
 */
package P9;

/** A simple (unqualified) name. */
public final class f_2 {
    private final String name;

    public f_2(String name) {
        this.name = name;
    }

    /** The name as a string. */
    public String e() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).name.equals(name);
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
