/*
 * Each kind carries a pattern with one %s slot, which ErrorFactory fills to build the error's
 * message.
 */
package errors;

/** Why a type could not be computed. */
public enum ErrorKind {
    CANNOT_COMPUTE_ERASED_BOUND("Cannot compute erased upper bound of a type parameter `%s`"),
    UNRESOLVED_TYPE("Unresolved type for %s");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
