/*
 * Immutable; its defaults describe an idle session with no error, and copy produces changed
 * versions.
 */
package streaming

/**
 * One snapshot of the cast session as the cast home shows it: whether streaming has started, a
 * TV is connected, media is being cast, the last error, and whether the advanced walkthrough is due.
 */
data class CastSessionState(
    val isStarted: Boolean = false,
    val isConnected: Boolean = false,
    val isCasting: Boolean = false,
    val error: Throwable? = null,
    val advanceSpotlight: Boolean = false
) {
    /**
     * Exposes advanceSpotlight under an is-prefixed name for callers.
     */
    fun isAdvanceSpotlight(): Boolean = advanceSpotlight
}
