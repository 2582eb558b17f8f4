/*
 * Constructing a DeviceBrowser builds its Client at once, which initialises discovery as a side
 * effect. isReady then tells whether the shared discovery instance can be obtained.
 */
package app.browser

import android.content.Context
import app.ui.handlers.FragmentHolder
import com.connectsdk.discovery.DiscoveryManager

/**
 * Browses the network for TVs on behalf of the cast screens; its client makes sure the Connect SDK
 * discovery exists and reports whether it can be used.
 */
class DeviceBrowser(context: Context, val holder: FragmentHolder) {

    /**
     * The application context is passed so that discovery does not keep the screen's own context.
     */
    val client = Client(context.applicationContext)

    class Client(context: Context) {

        init {
            DiscoveryManager.init(context)
        }

        // Ready once the discovery manager has been created for the application.
        fun isReady(): Boolean = try {
            // Readiness is tested by asking for the shared instance. An Error thrown there means
            // not ready; exceptions are not caught.
            DiscoveryManager.getInstance()
            true
        } catch (e: Error) {
            false
        }
    }
}
