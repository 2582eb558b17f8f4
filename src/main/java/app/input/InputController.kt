/*
 * Only holds a Session. Its three functions are suspend functions, so callers need a coroutine,
 * and what each call does is left to the Session implementation.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

/**
 * Passes attribution reports to its session: a source uri with the input event that led to it, a
 * trigger uri alone, or a clear of what was reported.
 */
class InputController(val session: Session) {
    interface Session {
        suspend fun clear()

        suspend fun reportEvent(uri: Uri, event: InputEvent)

        suspend fun reportUri(uri: Uri)
    }
}
