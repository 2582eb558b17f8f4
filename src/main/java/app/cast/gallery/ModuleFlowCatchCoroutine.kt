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
    Logger.assertInitialization()
    // Level 4 is passed straight to the logger along with the throwable.
    Logger.logger.println(4, c, isThrowable)
}
