/*
 * Holds one coroutine exception handler that logs an uncaught failure with its stack trace under
 * the tag CoroutineException. Also holds a context that pairs that handler with the IO dispatcher,
 * so jobs launched with it get both.
 */
package analytics

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The handler given to the coroutines that scan and sort media: a failure is logged instead of
 * crashing the app.
 */
object CoroutineExceptionHolder {

    @JvmField
    val handler = CoroutineExceptionHandler { _, throwable ->
        Log.e("CoroutineException", "Media task failed", throwable)
    }

    // Background work on the IO threads under the same handler.
    @JvmField
    val shared: CoroutineContext = Dispatchers.IO + handler
}
