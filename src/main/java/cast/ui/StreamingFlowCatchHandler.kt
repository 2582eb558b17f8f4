/*
 * Serves as the streaming module flow's error handler. An IllegalStateException is logged at info
 * level through activity.getLog, and handling ends there.
 */
package cast.ui

import androidx.fragment.app.E0_2
import androidx.fragment.app.FragmentActivity
import logging.Logger
import info.garbetia.screenstream.common.getLog

class StreamingFlowCatchHandler(
    private val activity: FragmentActivity
) {
    suspend operator fun invoke(exception: Throwable) {
        when (exception) {
            is IllegalStateException -> {
                val message = activity.getLog(E0_2.h(exception, StringBuilder("streamingModuleFlow.catch: ")))
                Logger.i(message, exception)
            }

            // Anything other than IllegalStateException is passed on
            else -> throw exception
        }
    }
}
