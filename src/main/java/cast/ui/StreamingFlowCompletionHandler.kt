/*
 * Logs how the streaming module flow ended. A null exception or a cancellation gives a plain info
 * line, while any other throwable is logged as an error with the exception attached.
 */
package cast.ui

import androidx.fragment.app.E0_2
import androidx.fragment.app.FragmentActivity
import logging.Logger
import info.garbetia.screenstream.common.getLog
import java.util.concurrent.CancellationException

class StreamingFlowCompletionHandler(
    private val activity: FragmentActivity
) {
    suspend operator fun invoke(exception: Throwable?) {
        if (exception == null || exception is CancellationException) {
            val message = activity.getLog("streamingModuleFlow.onCompletion")
            Logger.i(message)
        } else {
            val message = activity.getLog(E0_2.h(exception, StringBuilder("streamingModuleFlow.onCompletion: ")))
            Logger.error(message, exception)
        }
    }
}
