/*
 * Writes debug messages under one fixed tag, and only when that tag's debug level is loggable.
 */
package common

import android.util.Log

/** Debug logging of in-app messaging under one tag. */
object Logging {
    private const val TAG = "FIAM.Display"

    @JvmStatic
    fun logDebug(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message)
        }
    }
}
