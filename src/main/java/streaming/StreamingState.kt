/*
 * Every change method is synchronized on the object, so reading session, copying it and posting
 * happen as one step; postConnected and postStarted reenter postState under the same lock.
 */
package streaming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * State of the RTSP stream shared with the screens: the addresses a player app can open, posted by
 * the streaming service whenever they change.
 */
object StreamingState {

    /**
     * JvmField makes this a plain static field for Java callers.
     */
    @JvmField
    val streamingUrlsLiveData = MutableLiveData<List<String>>()

    // The cast session's state; the cast side posts each change, the cast home observes it.
    private val castState = MutableLiveData<CastSessionState?>()

    // The session as last posted; each change below posts it with that change.
    private var session = CastSessionState()

    @JvmStatic
    fun stateLiveData(): LiveData<CastSessionState?> = castState

    /** A new session (null: none yet, as at the app's start). */
    @JvmStatic
    @Synchronized
    fun postState(state: CastSessionState?) {
        // A null post reaches observers as null, but session resets to defaults so that later
        // changes start clean.
        session = state ?: CastSessionState()
        // postValue hands the value to the main thread later; several posts made before it runs
        // deliver only the last one.
        castState.postValue(state)
    }

    /** A TV connected, or gone (which ends its cast). */
    @JvmStatic
    @Synchronized
    fun postConnected(connected: Boolean) =
        postState(session.copy(isConnected = connected, isStarted = connected && session.isStarted, error = null))

    /** Media launched on the TV, or closed there; a failed launch gives its [error]. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun postStarted(started: Boolean, error: Throwable? = null) = postState(session.copy(isStarted = started, error = error))
}
