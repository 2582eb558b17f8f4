/*
 * Waits 200 ms after an activity result arrives, then passes the result code and intent to the
 * projection start step on the main dispatcher.
 */
package app.cast.gallery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.content.Intent
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment

internal suspend fun IntentResultCoroutine(
    fragment: MainPlayerFragment,
    resultCode: Int,
    resultIntent: Intent?
) {
    delay(200)

    withContext(Dispatchers.Main) {
        (ProjectionStartCoroutine(fragment, resultCode, resultIntent, null) as suspend CoroutineScope.() -> Any?)(this)
    }
}
