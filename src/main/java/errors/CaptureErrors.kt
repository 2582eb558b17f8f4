/*
 * Logs whatever it is handed at warning level: Throwables with their stack trace, and any other
 * value, null included, as text.
 */
package errors

import android.util.Log

/**
 * Receives values (usually Throwables) that a callback captured but cannot handle, and logs them.
 */
object CaptureErrors {
    @JvmStatic
    fun handle(error: Any?) {
        if (error is Throwable) Log.w("CaptureErrors", "Unhandled error", error)
        else Log.w("CaptureErrors", "Unhandled value: $error")
    }
}
