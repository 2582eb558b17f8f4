// Stand-in for kotlinx-coroutines-play-services (kotlinx.coroutines.tasks.await): not served; the one called function.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Waits for the task without blocking: its result, or its exception thrown. */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        if (e != null) throw e
        if (isCanceled) throw kotlinx.coroutines.CancellationException("Task $this was cancelled normally.")
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
    // The listener runs on the main thread here, while the library passes a direct executor.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            val e = task.exception
            if (e != null) {
                cont.resumeWithException(e)
            } else if (task.isCanceled) {
                cont.cancel()
            } else {
                @Suppress("UNCHECKED_CAST")
                cont.resume(task.result as T)
            }
        }
    }
}
