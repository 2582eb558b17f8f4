/*
 * Typed failures of the stream, carried as Throwables so a cause can be chained. Fixed conditions
 * are singletons, and the wrapping ones append the cause's message.
 */
package info.garbetia.screenstream.mjpeg.internal

/**
 * Errors that stop the stream and are shown on the browser screen.
 */
sealed class MjpegError(message: String, cause: Throwable? = null) : Throwable(message, cause) {
    object AddressNotFoundException : MjpegError("No network address to bind the server to")
    object AddressInUseException : MjpegError("The server port is already in use")
    object CastSecurityException : MjpegError("Screen capture permission was refused")
    class HttpServerException(cause: Throwable?) : MjpegError("HTTP server error: ${cause?.message}", cause)
    class BitmapCaptureException(cause: Throwable?) : MjpegError("Screen capture error: ${cause?.message}", cause)
    class UnknownError(cause: Throwable?) : MjpegError("Unknown error: ${cause?.message}", cause)

    /**
     * Shows the message, for example "HTTP server error: null" when the cause has no message.
     */
    override fun toString(): String = message ?: javaClass.simpleName
}
