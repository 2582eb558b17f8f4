/*
 * At app startup, builds the single d_2 instance and stores it in d_2.h, holding only a weak
 * reference to the application context; MainActivity throws if d_2.h is still null when it is
 * created.
 */
package screen.mirrorCast.screencast.startUps

import android.content.Context
import androidx.startup.Initializer
import java.lang.ref.WeakReference
import java.util.ArrayList
import s3.d_2

class DroidNetInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Creates the connectivity monitor singleton only once
        if (d_2.h == null) {
            synchronized(d_2.g) {
                // Checked again under the lock so two threads that both passed the outer check
                // cannot each store an instance.
                if (d_2.h == null) {
                    val connectivityMonitor = d_2()
                    connectivityMonitor.d = false
                    connectivityMonitor.e = false
                    connectivityMonitor.a = WeakReference(context.applicationContext)
                    connectivityMonitor.b = ArrayList()
                    d_2.h = connectivityMonitor
                }
            }
        }
    }

    override fun dependencies() = emptyList<Class<Initializer<*>>>()
}
