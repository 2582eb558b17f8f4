package streaming

import androidx.lifecycle.MutableLiveData

/**
 * State of the RTSP stream shared with the screens: the addresses a player app can open, posted by
 * the streaming service whenever they change.
 */
object StreamingState {

    @JvmField
    val streamingUrlsLiveData = MutableLiveData<List<String>>()
}
