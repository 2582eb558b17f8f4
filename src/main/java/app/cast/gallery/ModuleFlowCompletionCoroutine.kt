/*
 * Logs the end of the streaming module flow, as an error with the throwable when a failure ended
 * it, and as an info line otherwise.
 */
package app.cast.gallery

import info.garbetia.screenstream.common.getLog
import logging.Logger
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

internal fun moduleFlowCompletionCoroutine(isThrowable: Throwable?, mainBrowserFragment: MainBrowserFragment) {

    // A cancellation is logged the same way as a null cause, without the throwable.
    if (isThrowable != null && (isThrowable is java.util.concurrent.CancellationException).not()) {
        val stringB = mainBrowserFragment.requireContext()
            .getLog("streamingModuleFlow.onCompletion: ${isThrowable.message}")
        Logger.error(stringB, isThrowable)
    } else {
        Logger.i(mainBrowserFragment.requireContext().getLog("streamingModuleFlow.onCompletion"))
    }
}
