/*
 * Runs block in a new coroutineScope, returning only after all coroutines it starts finish.
 */
package app.coroutine

import kotlinx.coroutines.coroutineScope

internal suspend fun <T> SuspendInvokerA(
    block: suspend () -> T
): T = coroutineScope { block() }
