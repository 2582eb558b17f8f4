/*
 * The ways an in-app message can be dismissed, plus an unknown case.
 */
package inapp

/** How an in-app message went away. */
enum class DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
