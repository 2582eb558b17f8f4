/*
 * Runs at most one status-code handler per call as the response body becomes ready to send. It
 * takes the status from the outgoing content, or from the response if the content has none, and
 * looks up its handler. Before running that handler it marks the call with the attribute key. If
 * the handler throws, the mark is removed before rethrowing, so a later pass can try again.
 */
package app.http.statushandler

import io.ktor.util.AttributeKey
import io.ktor.server.application.ApplicationCall as ServerState
import io.ktor.server.logging.toLogString
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent as RequestInfo
import io.ktor.server.application.hooks.ResponseBodyReadyForSend.Context as PipelineContext

class StatusHandlerInterceptor(
    private val key: AttributeKey<Unit>,
    private val handlers: HashMap<HttpStatusCode, suspend (ServerState, RequestInfo, HttpStatusCode) -> Unit>,
) : suspend (PipelineContext, ServerState, RequestInfo) -> Unit {
    override suspend fun invoke(context: PipelineContext, call: ServerState, content: RequestInfo) {
        // A call whose status was already handled is left alone
        if (call.attributes.contains(key)) {
            return
        }
        // The content's own status wins: content carrying 404 on a response set to 200 selects the
        // 404 handler.
        val status = content.status ?: call.response.status()
        if (status == null) {
            DeviceStore.logger.log("No status code found for call: ${call.request.toLogString()}")
            return
        }
        val handler = handlers[status]
        if (handler == null) {
            DeviceStore.logger.log("No handler found for status code $status for call: ${call.request.toLogString()}")
            return
        }
        // Setting the mark before invoking means a response that the handler sends through this
        // same hook is skipped rather than dispatched again.
        call.attributes.put(key, Unit)
        try {
            DeviceStore.logger.log("Executing $handler for status code $status for call: ${call.request.toLogString()}")
            handler.invoke(call, content, status)
        } catch (throwable: Throwable) {
            DeviceStore.logger.log("Exception $throwable while executing $handler for status code $status for call: ${call.request.toLogString()}")
            call.attributes.remove(key)
            throw throwable
        }
    }
}
