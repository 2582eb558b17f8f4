/*
 * The event keeps the crash time passed to the constructor, not the time call runs, so a record
 * queued on the worker still shows when the crash happened. The thread's name is read only when
 * call runs.
 */
package app.util

import settings.SettingsProvider
import java.util.concurrent.Callable

/** Records one uncaught exception with the controller, on the controller's worker. */
class UncaughtExceptionCallable(
    private val controller: CrashController,
    private val timestampMillis: Long,
    private val throwable: Throwable?,
    private val thread: Thread,
    private val settings: SettingsProvider?
) : Callable<CrashController.FatalEvent> {
    override fun call(): CrashController.FatalEvent {
        val event = CrashController.FatalEvent(timestampMillis, thread.name, throwable)
        controller.fatalEvents.add(event)
        return event
    }
}
