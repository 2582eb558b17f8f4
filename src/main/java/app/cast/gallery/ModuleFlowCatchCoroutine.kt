package app.cast.gallery

import info.garbetia.screenstream.common.getLog
import logging.Logger
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

/**
 * Logs an IllegalStateException from the module flow and rethrows any other throwable.
 */
internal fun moduleFlowCatchCoroutine(isThrowable: Throwable, mainBrowserFragment: MainBrowserFragment) {
    // Only IllegalStateException is handled here, anything else goes on
    if (isThrowable !is IllegalStateException) {
        throw isThrowable
    }
    val c = mainBrowserFragment.requireContext().getLog("streamingModuleFlow.catch: ${isThrowable.message}")
    // Logged at info level along with the throwable.
    Logger.i(c, isThrowable)
}
