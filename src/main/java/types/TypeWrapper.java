/*
 * Wraps a TypeModel so that printing the wrapper prints the model, or "null" when the model is
 * absent.
 */
package types;

/** A type wrapped for display. */
public final class TypeWrapper {
    public final TypeModel type;

    public TypeWrapper(TypeModel type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
