/*
 * Returns a non-null value unchanged; null throws NullPointerException with the caller's message.
 */
package validation

/** Argument checks with a given message. */
object Checks {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
