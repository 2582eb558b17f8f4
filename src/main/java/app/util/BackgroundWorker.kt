/*
 * submitTask returns at once with a task that completes on the worker thread, taking the
 * callable's value as its result or an Exception as its failure. With the default single-thread
 * executor, callables run one at a time in submission order.
 */
package app.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the crash reporter's work in order on one background thread. */
class BackgroundWorker(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    fun <T> submitTask(callable: Callable<T>): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                source.setResult(callable.call())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}
