/*
 * At app startup, builds the ad manager around the application object, which must be an App
 * instance or the cast throws.
 */
package screen.mirrorCast.screencast.startUps

import ads.AppOpenAdManager
import android.content.Context
import androidx.startup.Initializer
import screen.mirrorCast.screencast.App

class AppOpenInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppOpenAdManager(context.applicationContext as App)
    }

    override fun dependencies() = emptyList<Class<Initializer<*>>>()
}
