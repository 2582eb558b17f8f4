package app.http.statushandler

import io.ktor.server.application.ApplicationCall as ServerState

/**
 * Wraps a handler so it runs only while the response is uncommitted.
 */
class CallHandlerLambda(
    private val handler: suspend (ServerState) -> Unit,
) : suspend (ServerState) -> Unit {
    override suspend fun invoke(call: ServerState) {
        // Skip calls whose response has already been committed
        if (call.response.isCommitted) {
            return
        }
        handler.invoke(call)
    }
}
