/*
 * Declares a single call that returns the fallback port number.
 */
package network

/** The port used when an address names none. */
interface PortProvider {
    fun defaultPort(): Int
}
