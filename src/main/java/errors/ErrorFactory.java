/*
 * Builds an ErrorType by filling the kind's message pattern with the given parameters.
 */
package errors;

/** Makes error types that stand for types that could not be computed. */
public final class ErrorFactory {
    private ErrorFactory() {}

    public static ErrorType createErrorType(ErrorKind kind, String... formatParams) {
        // The cast passes the parameters as the varargs array itself. String.format fills %s slots
        // in order, so UNRESOLVED_TYPE with "Foo" gives "Unresolved type for Foo". Extra
        // parameters are ignored, and too few throw.
        return new ErrorType(kind, String.format(kind.debugMessage, (Object[]) formatParams));
    }

    /** A type that could not be computed, and why. */
    public static final class ErrorType {
        public final ErrorKind kind;
        public final String message;

        ErrorType(ErrorKind kind, String message) {
            this.kind = kind;
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }
}
