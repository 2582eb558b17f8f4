/*
 * Clears the input controller's session from inside a coroutine scope.
 */
package app.input

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.clearSession(
    input: InputController,
) = input.session.clear()
