/*
 * Extends Error rather than Exception, so it is unchecked and is not caught by handlers for
 * Exception.
 */
package errors;

/** Reflection found the declaration inconsistent with its class file. */
public class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
