/*
 * Sends debug, info, warning and error messages to android.util.Log under one fixed tag.
 * @JvmStatic and @JvmOverloads let Java call these as static methods, with the throwable optional.
 */
package C2

import android.util.Log

/**
 * The app's log calls; each line already carries its origin from getLog, so one tag is used.
 */
object Logger2 {
    private const val TAG = "ScreenStream"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun w(msg: String, throwable: Throwable? = null) {
        Log.w(TAG, msg, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun e(msg: String, throwable: Throwable? = null) {
        Log.e(TAG, msg, throwable)
    }
}
