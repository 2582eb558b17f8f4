/*
 * Wraps an SLF4J logger named after the StatusPages plugin and sends every message at trace level.
 */
package app.http.statushandler

import io.ktor.util.logging.KtorSimpleLogger

/**
 * The StatusPages plugin's own log (Ktor keeps it internal): its handlers log at trace level
 * under the plugin's name.
 */
internal object DeviceStore {
    val logger = Log(KtorSimpleLogger("io.ktor.server.plugins.statuspages.StatusPages"))

    class Log(private val slf4j: org.slf4j.Logger) {
        fun log(message: String) = slf4j.trace(message)
    }
}
