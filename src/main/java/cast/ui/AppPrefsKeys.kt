/*
 * Holds string constants for preference keys, each equal to its own name, so renaming a constant
 * does not change the stored key unless its string is edited too.
 */
package cast.ui

/** Preference keys the cast home reads and resets; each key is stored under its own name. */
object AppPrefsKeys {
    const val IS_USER_PREMIUM = "IS_USER_PREMIUM"
    const val IS_SPOTLIGHT_CAST_DONE = "IS_SPOTLIGHT_CAST_DONE"
    const val HOME_SEARCH_DEVICE_SYM_CLICK = "HOME_SEARCH_DEVICE_SYM_CLICK"
    const val SPOTLIGHT_HOME_SLIDESHOW_OPEN = "SPOTLIGHT_HOME_SLIDESHOW_OPEN"
    const val HOME_FRG_SPOTLIGHT = "HOME_FRG_SPOTLIGHT"
    const val OTHER_FRG_SPOTLIGHT = "OTHER_FRG_SPOTLIGHT"
    const val HOME_FRG_SPOTLIGHT_PREMIUM = "HOME_FRG_SPOTLIGHT_PREMIUM"
    const val OTHER_FRG_SPOTLIGHT_PREMIUM = "OTHER_FRG_SPOTLIGHT_PREMIUM"
}
