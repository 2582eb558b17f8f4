/*
 * Wraps any object. toString gives "null" for a null type instead of throwing.
 */
package types;

/** A type that has been computed. */
public final class ComputedType {
    public final Object type;

    public ComputedType(Object type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
