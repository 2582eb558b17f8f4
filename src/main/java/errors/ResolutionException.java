/*
 * Extends Error, so it is unchecked and passes through catch blocks that only handle Exception.
 */
package errors;

/** An internal failure of reflection (kotlin-reflect's KotlinReflectionInternalError). */
public class ResolutionException extends Error {
    public ResolutionException(String message) {
        super(message);
    }
}
