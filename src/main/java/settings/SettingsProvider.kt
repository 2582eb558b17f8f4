/*
 * One getter whose nullable, untyped result callers must cast themselves.
 */
package settings

/** Supplies the crash reporter's current settings. */
interface SettingsProvider {
    fun getSettings(): Any?
}
