/*
 * Suspends until block and all its children end, rethrowing any failure from them.
 */
package app.coroutine

import kotlinx.coroutines.coroutineScope

internal suspend fun <T> SuspendInvokerB(
    block: suspend () -> T
): T {
    return coroutineScope {
        block()
    }
}
