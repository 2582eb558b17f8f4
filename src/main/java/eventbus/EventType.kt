/*
 * Names an event kind; toString wraps that name, which is empty by default, as EventType(name).
 */
package eventbus

/** A kind of event that handlers subscribe to; named for logs. */
open class EventType(@JvmField val name: String = "") {
    override fun toString(): String = "EventType($name)"
}
