/*
 * Passes a single URI on to the input controller's session.
 */
package app.input

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportInputUri(
    input: InputController,
    uri: Uri,
) {
    input.session.reportUri(uri)
}
