/*
 * At app startup, initializes the device discovery manager and then starts discovery; init is
 * called first so that getInstance has an instance to return.
 */
package screen.mirrorCast.screencast.startUps

import android.content.Context
import androidx.startup.Initializer
import com.connectsdk.discovery.DiscoveryManager

class DiscoveryManagerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        DiscoveryManager.init(context)
        DiscoveryManager.getInstance().start()
    }
    override fun dependencies() = emptyList<Class<Initializer<*>>>()
}
