package screen.mirrorCast.screencast.startUps

import F4.g_2
import android.content.Context
import androidx.startup.Initializer

/**
 * Starts the library from androidx.startup with no dependencies, before any activity is created.
 */
class FirebaseInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        g_2.f(context)
    }

    override fun dependencies() = emptyList<Class<Initializer<*>>>()
}
