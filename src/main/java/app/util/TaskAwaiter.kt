/*
 * Registers one listener for success, failure and cancel, then reads the outcome from the task
 * itself rather than from the wait.
 */
package app.util

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Waits for a task, even on the main thread, up to a fixed time. */
object TaskAwaiter {
    private const val TIMEOUT_SECONDS = 4L

    // Listeners run on the completing thread, so a wait on the main thread cannot block them.
    private val direct = Executor { it.run() }

    @JvmStatic
    @Throws(InterruptedException::class, TimeoutException::class)
    fun <T> await(task: Task<T>): T? {
        val latchListener = AppPreferences(1)
        val latch = latchListener.target as CountDownLatch
        task.addOnSuccessListener(direct, latchListener)
        task.addOnFailureListener(direct, latchListener)
        task.addOnCanceledListener(direct, latchListener)
        if (!task.isComplete) {
            // Waits at most 4 s and ignores whether the latch opened, because the checks below
            // tell a finished task from an unfinished one.
            latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        }
        // Checked first because a successful task is also complete, and its result may be null.
        if (task.isSuccessful) {
            return task.result
        }
        if (task.isCanceled) {
            throw java.util.concurrent.CancellationException("Task is already canceled")
        }
        if (task.isComplete) {
            throw IllegalStateException(task.exception)
        }
        // Reached when the task is still unfinished, so a task that ends after 5 s throws here.
        throw TimeoutException()
    }
}
