/*
 * Application class that stores itself in a static instance, forces the light theme and builds the
 * NativeAdListener on an IO thread. On low memory it empties the weak references held by d_2.h and
 * then refreshes it.
 */
package screen.mirrorCast.screencast

import Jb.BaseApplication
import Jb.NativeAdListener
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import s3.d_2

class App : BaseApplication() {
    companion object {
        lateinit var instance: App
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        Log.i("fsdksferopdfkj", "onCreate: ")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // dependencies stays null until this background job finishes, so code running right after
        // onCreate may still see null.
        CoroutineScope(Dispatchers.IO).launch {
            dependencies = NativeAdListener(this@App)
        }
    }
    @JvmField
    var dependencies: NativeAdListener? = null

    override fun onLowMemory() {
        super.onLowMemory()
        // Low-memory handling needs d_2.h to be set earlier; otherwise this throws.
        val helper = d_2.h
            ?: throw IllegalStateException("call init(Context) in your application class before calling getInstance()")
        // A null collection skips both the clearing and the refresh.
        val references = helper.b
        if (references != null) {
            // drop every held reference, then let the tracker refresh its state
            val iterator = references.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as WeakReference<*>?)?.clear()
                iterator.remove()
            }
            helper.refresh()
        }
    }
}
