package cast.ui

import androidx.fragment.app.FragmentActivity
import app.device.Logger2
import info.garbetia.screenstream.common.getLog
import info.garbetia.screenstream.common.module.StreamingModule
import screen.mirrorCast.screencast.uiScreens.host.HostFragment

/**
 * Logs the module id, then starts that module through the host's streaming manager, bound to the
 * given activity.
 */
suspend fun streamingModuleFlow(id: StreamingModule.Id, mainActivity: FragmentActivity, hostViewModel: HostFragment) {

    Logger2.i(getLog(mainActivity, "streamingModuleFlow.onEach:", id.toString()))

    hostViewModel.streamingManager.value.startModule(id, mainActivity)
}
