/*
 * Creates a Handler whose messages are posted as asynchronous, so they are not held back by
 * synchronization barriers on the looper. When the object is first initialized, it tries to wrap
 * such a handler on the main looper as a coroutine dispatcher.
 */
package app.mainlooper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainLooperHandler {

    const val DEFAULT = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; any failure leaves it null
        val mainDispatcher: HandlerDispatcher? =
            runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createAsyncHandler(looper: Looper): Handler {
        // From Android 9 the public static createAsync factory exists, so it is invoked
        // reflectively with a null receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // P, Android 9
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        // On older releases, the hidden constructor with an async flag is looked up instead; if it
        // is absent, a plain synchronous Handler is returned.
        val constructor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
