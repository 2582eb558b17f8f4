/*
 * Callback with a single method; implementers must accept a null extras bundle.
 */
package analytics

import android.os.Bundle

/** Receives the messages a measurement service sends, by id with their extras. */
interface MessageListener {
    fun onMessage(id: Int, extras: Bundle?)
}
