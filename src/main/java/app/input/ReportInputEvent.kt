/*
 * Passes an input event, together with its URI, on to the controller's session.
 */
package app.input

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportInputEvent(
    input: InputController,
    uri: Uri,
    event: InputEvent,
) {
    input.session.reportEvent(uri, event)
}
