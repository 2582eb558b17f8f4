/*
 * fatalEvents is a synchronized list, so each add or read locks it, but iterating over it still
 * needs a manual synchronized block on the list.
 */
package app.util

/** Records fatal crashes; the work runs on its background worker. */
class CrashController(@JvmField val backgroundWorker: BackgroundWorker = BackgroundWorker()) {
    /** One recorded crash: when, on which thread, and what was thrown. */
    class FatalEvent(val timestampMillis: Long, val threadName: String, val throwable: Throwable?)

    val fatalEvents: MutableList<FatalEvent> = java.util.Collections.synchronizedList(ArrayList())
}
