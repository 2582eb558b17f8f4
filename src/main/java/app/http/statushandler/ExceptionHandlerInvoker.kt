/*
 * Defers an exception handler for one call by holding the handler, the cause and the call; when
 * invoked it logs all three, then passes the call and the cause to the handler.
 */
package app.http.statushandler

import io.ktor.server.application.ApplicationCall as ServerState
import io.ktor.server.logging.toLogString

class ExceptionHandlerInvoker(
    private val handler: suspend (ServerState, Throwable) -> Unit,
    private val cause: Throwable,
    private val call: ServerState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        DeviceStore.logger.log("Executing $handler for exception $cause for call ${call.request.toLogString()}")
        handler.invoke(call, cause)
    }
}
