/*
 * Holds the single attribute key for the plugin registry, named ApplicationPluginRegistry, and the
 * one lookup that every caller goes through to reach it.
 */
package app.session

import W7.c_2
import io.ktor.util.AttributeKey

/**
 * Where a pipeline keeps its installed plugins: one registry under [registryKey] in its attributes.
 */
object SessionAttributes {
    val registryKey = AttributeKey<c_2>("ApplicationPluginRegistry")

    /** The pipeline's plugin registry, made empty on first use. */
    fun registry(pipeline: SessionBase): c_2 = pipeline.attributes.computeIfAbsent(registryKey) { c_2() }
}
