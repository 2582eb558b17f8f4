/*
 * Sorts language items by name regardless of case, so "English" and "english" compare equal; kind
 * does not affect ordering.
 */
package comparators

import model.LanguageItem

/** Orders languages by their shown name, ignoring case; kind tells which screen sorts. */
class LanguageComparator(val kind: Int) : Comparator<LanguageItem> {
    override fun compare(first: LanguageItem, second: LanguageItem): Int =
        first.name.compareTo(second.name, ignoreCase = true)
}
