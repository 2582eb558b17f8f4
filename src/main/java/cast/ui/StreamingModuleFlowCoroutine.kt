/*
 * Logs the module id, then asks the host fragment's streaming manager to start that streaming
 * module with the given activity.
 */
package cast.ui

import androidx.fragment.app.FragmentActivity
import logging.Logger
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import screen.mirrorCast.screencast.uiScreens.host.HostFragment

suspend fun streamingModuleFlow(id: StreamingModule.Id, mainActivity: FragmentActivity, hostViewModel: HostFragment) {

    Logger.i(mainActivity.getLog("streamingModuleFlow.onEach:", id.toString()))

    hostViewModel.streamingManager.startModule(id, mainActivity)
}
