/*
 * Holds its three values unchanged; @JvmField exposes them to Java as fields.
 */
package connection

/** A server address: scheme, host and port. */
class Endpoint(@JvmField val scheme: Scheme, @JvmField val host: String, @JvmField val port: Int) {
    enum class Scheme { HTTPS, HTTP }
}
