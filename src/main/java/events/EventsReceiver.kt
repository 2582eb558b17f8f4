/*
 * A single callback receives the whole batch at once; the string may be null.
 */
package events

/** Receives a batch of events as one encoded string. */
interface EventsReceiver {
    fun onEvents(events: String?)
}
