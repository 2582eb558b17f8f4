/*
 * Logs the id of a streaming module, then asks the fragment's modules manager to start that module
 * with the fragment's context.
 */
package app.cast.gallery

import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import logging.Logger
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment

internal suspend fun moduleStartCoroutine(id: StreamingModule.Id, mainBrowserFragment: MainBrowserFragment) {
    Logger.i(mainBrowserFragment.requireContext().getLog("streamingModuleFlow.onEach:", id.toString()))
    // requireContext throws if the fragment is not attached to a context.
    mainBrowserFragment.streamingModulesManager.startModule(id, mainBrowserFragment.requireContext())
}
