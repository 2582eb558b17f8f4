/*
 * Holds the cast side's state for its screens: the media lists as StateFlows that start null, one
 * file queue exposed under three names, and the connected device. Playback itself lives in AdState
 * and StreamingState. This class reads AdState for the current item and session and writes to it
 * when a launch succeeds, and it tells StreamingState about each start and stop.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.MediaScanner
import app.ui.util.AdState
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.FileListState
import model.FolderEntry
import streaming.StreamingState

/**
 * Shared state of the cast side: the TV the user connected to, the device's media library (videos,
 * audio, images, each loaded once from the scanner) and the list of files chosen for casting.
 */
class ConnectionViewModel(val scanner: MediaScanner) : ViewModel() {

    /** The connected TV; null when none is connected. */
    @JvmField
    var connectedDevice: ConnectableDevice? = null

    // The device's media library, each list null until it is loaded.
    @JvmField
    val videosState = MutableStateFlow<FileListState?>(null)
    @JvmField
    val audiosState = MutableStateFlow<FileListState?>(null)
    @JvmField
    val imagesState = MutableStateFlow<FileListState?>(null)

    // Set by the load of each list, so a list is loaded only once per view model.
    var loadStarted = false
    var refreshStarted = false
    var syncStarted = false

    // Whether each list's collector may update the list screen; a screen collects only the flow of
    // the kind it shows, so all are on.
    @JvmField
    var videosActive = true
    @JvmField
    var audiosActive = true
    @JvmField
    var imagesActive = true

    /** The folders of the list loaded last. */
    val folderState = MutableStateFlow<List<FolderEntry>>(emptyList())

    /**
     * The only backing flow: fileList, tabFlow and mediaFiles all expose this one flow, so a
     * setFileList change reaches all three.
     */
    private val fileListFlow = MutableStateFlow<List<File>>(emptyList())

    /** The files chosen for casting, in play order (the cast queue). */
    val fileList: StateFlow<List<File>> get() = fileListFlow

    /** The files a folder tap hands on (fileList), under the name the list opened from it collects them by. */
    val tabFlow: StateFlow<List<File>> get() = fileListFlow

    /** The cast queue, under the name the cast home's mini player reads it by. */
    @JvmField
    val mediaFiles: StateFlow<List<File>> = fileListFlow

    /** The item the TV plays now (the cast queue's entry at [AdState.currentIndex]); null when nothing is cast. */
    val currentMedia: MediaInfo?
        get() = AdState.mediaList.getOrNull(AdState.currentIndex)

    fun setFileList(files: List<File>) {
        // Copies the list, so later changes to the caller's list don't reach collectors.
        fileListFlow.value = ArrayList(files)
    }

    /** Whether a TV is connected now. */
    fun getDeviceConnected(): LiveData<Boolean> = MutableLiveData(connectedDevice?.isConnected == true)

    /** Forgets a TV that is no longer connected. */
    fun resetConnectionState() {
        // A null device stays null, and a device whose isConnected is false is dropped.
        if (connectedDevice?.isConnected != true) {
            connectedDevice = null
        }
    }

    /**
     * The cast home's play and stop, on the connected TV: media cast there is stopped (closed on
     * the TV, the queue kept); otherwise the queue's current item is cast to it again.
     */
    fun playOrStopButtonClicked() {
        // Does nothing without a connected device.
        val device = connectedDevice?.takeIf { it.isConnected } ?: return
        val session = AdState.mediaSession
        // A live session means media is playing, so this press stops it.
        if (session != null) {
            AdState.mediaPlayer?.closeMedia(session, null)
            // Clearing the session makes the next press take the play branch.
            AdState.mediaSession = null
            StreamingState.postStarted(false)
            return
        }
        val player = device.getCapability(MediaPlayer::class.java) ?: return
        // An empty queue or an index past its end ends here quietly, as does a TV with no media
        // player capability.
        val item = AdState.mediaList.getOrNull(AdState.currentIndex) ?: return
        player.playMedia(item, false, object : MediaPlayer.LaunchListener {
            override fun onSuccess(launched: MediaPlayer.MediaLaunchObject) {
                // Records the player and controls for later presses and other screens, then
                // reports the start.
                AdState.mediaPlayer = player
                AdState.mediaControl = launched.mediaControl
                AdState.launchSession = launched.launchSession
                StreamingState.postStarted(true)
            }

            // On failure it reports not started and passes the error on.
            override fun onError(error: ServiceCommandError) = StreamingState.postStarted(false, error)
        })
    }
}
