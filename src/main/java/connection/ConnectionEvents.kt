/*
 * Observers of connectionState get the latest connectivity value. The LiveData replays the last
 * known value to each new observer and has none before the first callback.
 */
package connection

import androidx.lifecycle.LiveData
import com.connectsdk.ConnectivityHelper
import com.connectsdk.ConnectivityListener
import screen.mirrorCast.screencast.App

/**
 * Whether the phone has a network with internet: true when one becomes available, false when it is
 * lost. The system callback is registered only while someone observes.
 */
object ConnectionEvents {

    private val state = object : LiveData<Boolean>() {
        private var helper: ConnectivityHelper? = null

        override fun onActive() {
            // A new helper, tied to the application instance, is made each time observation
            // starts.
            helper = ConnectivityHelper(App.instance, object : ConnectivityListener {
                override fun onNetworkAvailable() {
                    // postValue may be called from any thread and delivers the value on the main
                    // thread.
                    postValue(true)
                }

                override fun onNetworkUnavailable() {
                    postValue(false)
                }
            })
        }

        override fun onInactive() {
            // Unregisters when the last observer leaves, so no system callback is kept while
            // nobody listens.
            helper?.unregister()
            helper = null
        }
    }

    @JvmStatic
    fun connectionState(): LiveData<Boolean> = state
}
