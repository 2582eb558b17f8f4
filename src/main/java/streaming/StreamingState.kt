package streaming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * State of the RTSP stream shared with the screens: the addresses a player app can open, posted by
 * the streaming service whenever they change.
 */
object StreamingState {

    @JvmField
    val streamingUrlsLiveData = MutableLiveData<List<String>>()

    // The cast session's state; the cast side posts each change, the cast home observes it.
    private val castState = MutableLiveData<CastSessionState?>()

    @JvmStatic
    fun stateLiveData(): LiveData<CastSessionState?> = castState

    @JvmStatic
    fun postState(state: CastSessionState?) = castState.postValue(state)
}
