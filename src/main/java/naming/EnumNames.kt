/*
 * Gives an enum constant's declared name, as Enum.name returns it, for use in message text.
 */
package naming

/** Names of enum constants for messages. */
object EnumNames {
    @JvmStatic
    fun schemeName(scheme: Enum<*>): String = scheme.name
}
