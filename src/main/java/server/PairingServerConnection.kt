package server

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * The app's media server on port 1025: a TV fetches the file it is cast from
 * http://host:1025/<videos|audios|images>/<absolute path>, with byte ranges for seeking.
 */
class PairingServerConnection(hostname: String) : NanoHTTPD(hostname, PORT) {

    override fun serve(session: IHTTPSession): Response {
        val uri = session.uri
        val kind = uri.substringAfter('/').substringBefore('/')
        if (kind !in KINDS) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        val file = File(uri.substring(kind.length + 1))
        if (!file.isFile || !file.canRead()) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
        val mime = URLConnection.guessContentTypeFromName(file.name) ?: "${kind.removeSuffix("s")}/*"
        val length = file.length()
        val range = session.headers["range"]?.removePrefix("bytes=")
        if (range == null || !range.contains('-')) {
            return newFixedLengthResponse(Response.Status.OK, mime, FileInputStream(file), length).apply {
                addHeader("Accept-Ranges", "bytes")
            }
        }
        val start = range.substringBefore('-').toLongOrNull() ?: 0L
        val end = (range.substringAfter('-').toLongOrNull() ?: (length - 1)).coerceAtMost(length - 1)
        if (start >= length || start > end) {
            return newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "").apply {
                addHeader("Content-Range", "bytes */$length")
            }
        }
        val input = FileInputStream(file)
        input.skip(start)
        return newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, input, end - start + 1).apply {
            addHeader("Accept-Ranges", "bytes")
            addHeader("Content-Range", "bytes $start-$end/$length")
        }
    }

    companion object {
        const val PORT = 1025
        private val KINDS = setOf("videos", "audios", "images")
    }
}
