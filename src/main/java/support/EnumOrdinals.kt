/*
 * JvmStatic lets Java call ordinalOf as a plain static method.
 */
package support

/** Ordinals of enum constants, for switching over them. */
object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(value: Enum<*>): Int = value.ordinal
}
