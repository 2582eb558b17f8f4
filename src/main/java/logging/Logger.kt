/*
 * A singleton object with a fixed tag, and @JvmStatic lets Java call these as static methods.
 */
package logging

import android.util.Log

/**
 * The app's log: each message goes to Android's log under one tag, at its level.
 */
object Logger {
    private const val TAG = "ScreenStream"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    @JvmOverloads
    fun i(message: String, throwable: Throwable? = null) {
        Log.i(TAG, message, throwable)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
