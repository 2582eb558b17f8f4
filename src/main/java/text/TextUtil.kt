/*
 * Appends both parts to the given builder, which keeps them, and returns its full text.
 */
package text

/** Joins message parts in the given builder. */
object TextUtil {
    @JvmStatic
    fun join(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
