/*
 * Declares a supplier of untyped instances, with a default method that refuses null.
 */
package inject;

/** Supplies an instance of a dependency each time it is asked. */
public interface Provider {
    Object get();

    /** The provided instance; a null one is an error. */
    default Object provideNonNull() {
        Object value = get();
        if (value == null) {
            // Thrown at once, so a null shows up where it was provided rather than where it is
            // later used.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
