/*
 * Exposes the kotlinx.coroutines IO dispatcher as a static field; the private constructor prevents
 * instances.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher blocking I/O runs on (kotlinx.coroutines' Dispatchers.IO). */
public final class IoDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private IoDispatchers() {
    }
}
