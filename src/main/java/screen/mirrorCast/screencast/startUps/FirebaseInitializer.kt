/*
 * At app startup, initializes the default Firebase app from the given context, with no other
 * startup initializer needed before it.
 */
package screen.mirrorCast.screencast.startUps

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    override fun dependencies() = emptyList<Class<Initializer<*>>>()
}
