/*
 * Serves the page and the MJPEG stream over plain sockets, with one daemon accept thread per bound
 * address and one thread per connection. handle reads the request line, skips the headers and
 * decodes the query, then applies the block list and the PIN check before routing. stream keeps
 * the connection open and writes each new frame as a multipart part. Frames arrive through
 * onNewFrame, which only replaces one shared frame and wakes waiters on frameLock, while the
 * isStreaming setter bumps a stop counter so open stream responses end. Client records,
 * authorizations, fail counts and the block list are concurrent collections shared by the request
 * threads and getClients.
 */
package info.garbetia.screenstream.mjpeg.internal

import info.garbetia.screenstream.common.getLog
import C2.Logger2
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.BindException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * The browser stream's HTTP server on plain sockets: "/" serves the HTML page (or the PIN form),
 * "/stream.mjpeg" serves the JPEG frames as multipart/x-mixed-replace. With a PIN enabled, only
 * addresses that entered it get the stream; with address blocking on, an address that fails the
 * PIN five times is refused from then on.
 */
class HttpServer(private val onError: (MjpegError) -> Unit) {

    /** The settings the server applies, replaced as a whole when any of them changes. */
    data class Settings(
        val enablePin: Boolean,
        val pin: String,
        val blockAddress: Boolean,
        val htmlBackColor: Int,
        val htmlEnableButtons: Boolean,
        val htmlShowPressStart: Boolean
    )

    /**
     * Fields are volatile because the stream thread writes them while getClients reads them from
     * another thread.
     */
    private class ClientRecord(val id: String, val address: String) {
        @Volatile var state: MjpegState.Client.State = MjpegState.Client.State.CONNECTED
        @Volatile var disconnectedAt: Long = 0
    }

    private val boundary = "ScreenStreamFrameBoundary"
    private val serverSockets = CopyOnWriteArrayList<ServerSocket>()
    /**
     * Open connections, kept so stop can close them and release their threads.
     */
    private val sockets = ConcurrentHashMap.newKeySet<Socket>()
    private val clients = ConcurrentHashMap<String, ClientRecord>()
    /**
     * Keyed by remote address, so one correct PIN admits every connection from that address until
     * clearAuthorizations.
     */
    private val authorized = ConcurrentHashMap.newKeySet<String>()
    private val blocked = ConcurrentHashMap.newKeySet<String>()
    private val failedPins = ConcurrentHashMap<String, Int>()
    /**
     * Used only for wait and notifyAll. frame is volatile, so onNewFrame publishes it before
     * taking the lock.
     */
    private val frameLock = Object()

    @Volatile private var running = false
    @Volatile private var frame: ByteArray? = null
    @Volatile var settings: Settings? = null
    /** Set false when the stream stops: the last frame is dropped and the stream responses begun before end. */
    @Volatile var isStreaming: Boolean = false
        set(value) {
            // Only a change from true to false counts, so setting false twice bumps stops once.
            // notifyAll wakes waiting stream loops at once instead of after their one-second wait.
            if (field && !value) stops.incrementAndGet()
            field = value
            if (!value) frame = null
            synchronized(frameLock) { frameLock.notifyAll() }
        }
    /**
     * Counts stops of the stream. Each stream response compares it with the value it read when it
     * began.
     */
    private val stops = AtomicInteger(0)

    /** Bytes written to all clients since the server started. */
    val bytesSent = AtomicLong(0)

    fun start(addresses: List<java.net.InetAddress>, port: Int) {
        Logger2.d(getLog("start", "$addresses:$port"))
        running = true
        try {
            addresses.forEach { address ->
                val serverSocket = ServerSocket()
                // Set before bind so the port can be bound again soon after a stop while old
                // connections linger.
                serverSocket.reuseAddress = true
                serverSocket.bind(InetSocketAddress(address, port))
                serverSockets.add(serverSocket)
                Thread({ acceptLoop(serverSocket) }, "HttpServer-${address.hostAddress}:$port").apply { isDaemon = true }.start()
            }
        } catch (e: BindException) {
            stop()
            onError(MjpegError.AddressInUseException)
        } catch (e: IOException) {
            stop()
            onError(MjpegError.HttpServerException(e))
        }
    }

    fun stop() {
        Logger2.d(getLog("stop"))
        running = false
        // Closed server sockets make accept throw, which ends the accept loops, and closed client
        // sockets make blocked writes fail. authorized, blocked and failedPins are kept across
        // stop.
        serverSockets.forEach { runCatching { it.close() } }
        serverSockets.clear()
        sockets.forEach { runCatching { it.close() } }
        sockets.clear()
        clients.clear()
        synchronized(frameLock) { frameLock.notifyAll() }
    }

    /** A new frame for every stream client; clients that are still writing the last one skip it. */
    fun onNewFrame(jpeg: ByteArray) {
        // Only the newest frame is kept and nothing is queued, so a client between frames sees
        // only the latest.
        frame = jpeg
        synchronized(frameLock) { frameLock.notifyAll() }
    }

    fun clearAuthorizations() {
        authorized.clear()
        failedPins.clear()
    }

    /** Current clients; a disconnected one stays listed for ten seconds. */
    fun getClients(): List<MjpegState.Client> {
        val now = System.currentTimeMillis()
        // Example: a client that disconnected 10,001 ms ago is dropped here and one at 9,000 ms
        // stays. Records in BLOCKED state are never removed this way.
        clients.values.removeAll { it.state == MjpegState.Client.State.DISCONNECTED && now - it.disconnectedAt > 10_000 }
        val list = clients.values.map { MjpegState.Client(it.id, it.address, it.state) }.toMutableList()
        // A blocked address with no listed client gets an entry whose id and address are both the
        // address.
        blocked.forEach { address ->
            if (list.none { it.clientAddress == address }) list.add(MjpegState.Client(address, address, MjpegState.Client.State.BLOCKED))
        }
        return list.sortedBy { it.id }
    }

    private fun acceptLoop(serverSocket: ServerSocket) {
        while (running && !serverSocket.isClosed) {
            val socket = try {
                serverSocket.accept()
            } catch (e: SocketException) {
                break
            } catch (e: IOException) {
                if (running) onError(MjpegError.HttpServerException(e))
                break
            }
            sockets.add(socket)
            Thread({
                // IOExceptions, including read timeouts and over-long lines, end the connection
                // without a report.
                try {
                    handle(socket)
                } catch (ignored: IOException) {
                } finally {
                    sockets.remove(socket)
                    runCatching { socket.close() }
                }
            }, "HttpServer-client").apply { isDaemon = true }.start()
        }
    }

    private fun readLine(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            // Each byte becomes one char, so non-ASCII bytes are not decoded as UTF-8. The result
            // is null only at end of stream with nothing read. A trailing CR is dropped, and a
            // line past 8192 characters throws.
            val c = input.read()
            if (c == -1) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) return sb.toString().trimEnd('\r')
            if (sb.length > 8192) throw IOException("Line too long")
            sb.append(c.toChar())
        }
    }

    private fun handle(socket: Socket) {
        // Each read waits at most 10 s, so a silent client ends with a timeout exception.
        socket.soTimeout = 10_000
        val input = BufferedInputStream(socket.getInputStream())
        val output = socket.getOutputStream()
        val requestLine = readLine(input) ?: return
        // Headers are read only to reach the blank line and are otherwise ignored.
        while (true) {
            val header = readLine(input) ?: break
            if (header.isEmpty()) break
        }
        // Example: "GET /stream.mjpeg?pin=42 HTTP/1.1" gives path "/stream.mjpeg" and query
        // {pin=42}.
        val parts = requestLine.split(" ")
        if (parts.size < 2) return sendText(output, 400, "Bad Request", "Bad request")
        val target = parts[1]
        val path = target.substringBefore('?')
        val query = try {
            // Pairs without '=' are dropped, and a repeated name keeps its last value. A malformed
            // percent escape makes URLDecoder throw, which gets a 400.
            target.substringAfter('?', "").split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        } catch (e: IllegalArgumentException) {
            return sendText(output, 400, "Bad Request", "Bad request")
        }
        val address = socket.inetAddress.hostAddress ?: "?"
        val settings = settings ?: return sendText(output, 503, "Service Unavailable", "Server is starting")

        // Checked before the PIN so a blocked address cannot keep trying.
        if (address in blocked) return sendText(output, 403, "Forbidden", "Address blocked")

        if (settings.enablePin && address !in authorized) {
            val pin = query["pin"]
            if (pin != null) {
                // A correct PIN redirects to "/" so the browser loads the page without the query.
                if (pin == settings.pin) {
                    authorized.add(address)
                    failedPins.remove(address)
                    return sendRedirect(output, "/")
                }
                // Example: with blocking on, wrong tries one to four get the form again with the
                // warning and the fifth blocks the address. With blocking off, the count only
                // grows.
                val fails = (failedPins[address] ?: 0) + 1
                failedPins[address] = fails
                if (settings.blockAddress && fails >= 5) {
                    blocked.add(address)
                    return sendText(output, 403, "Forbidden", "Address blocked")
                }
                return sendHtml(output, pinPage(settings, true))
            }
            // A PIN query is checked on any path. Without one, only the page paths get the form.
            if (path == "/" || path == "/index.html") return sendHtml(output, pinPage(settings, false))
            return sendText(output, 401, "Unauthorized", "PIN required")
        }

        when (path) {
            "/", "/index.html" -> sendHtml(output, streamPage(settings))
            "/stream.mjpeg" -> stream(socket, output, address)
            else -> sendText(output, 404, "Not Found", "Not found")
        }
    }

    private fun stream(socket: Socket, output: OutputStream, address: String) {
        // Removes the 10 s read timeout, since this connection is only written to from here on.
        socket.soTimeout = 0
        // Remote address plus remote port, so each connection gets its own record.
        val id = "$address:${socket.port}"
        val client = ClientRecord(id, address)
        clients[id] = client
        try {
            output.write(
                ("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=$boundary\r\n" +
                    "Cache-Control: no-cache, no-store, must-revalidate\r\nPragma: no-cache\r\nConnection: close\r\n\r\n").toByteArray()
            )
            output.flush()
            // Compared by reference, so the same array is never sent twice to this client.
            var last: ByteArray? = null
            // A response ends at the first stop of the stream after it began; begun while stopped, it waits for the start.
            val session = stops.get()
            // Not checked during the wait, so an address blocked mid-stream gets at most one more
            // frame.
            while (running && address !in blocked) {
                var next: ByteArray?
                synchronized(frameLock) {
                    next = frame
                    // Waits in one-second steps while there is no frame or only the one already
                    // sent, until a new frame arrives, the server stops or the stream stops.
                    while (running && stops.get() == session && (next == null || next === last)) {
                        frameLock.wait(1000)
                        next = frame
                    }
                }
                if (stops.get() != session) break
                // next is null here only when running went false.
                val jpeg = next ?: break
                last = jpeg
                val start = System.currentTimeMillis()
                val head = "--$boundary\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n".toByteArray()
                output.write(head)
                output.write(jpeg)
                output.write("\r\n".toByteArray())
                output.flush()
                // Counts the part header, the JPEG and the trailing CRLF, but not the response
                // header.
                bytesSent.addAndGet((head.size + jpeg.size + 2).toLong())
                // Example: a part that takes 2,500 ms to write marks the client slow, and a later
                // part written in under 2,000 ms marks it connected again.
                client.state = if (System.currentTimeMillis() - start > 2000) MjpegState.Client.State.SLOW_CONNECTION
                else MjpegState.Client.State.CONNECTED
            }
        } catch (ignored: IOException) {
        } finally {
            // Runs on every exit, including a broken connection, and starts the ten-second listing
            // window of getClients.
            client.state = if (address in blocked) MjpegState.Client.State.BLOCKED else MjpegState.Client.State.DISCONNECTED
            client.disconnectedAt = System.currentTimeMillis()
        }
    }

    private fun sendHtml(output: OutputStream, html: String) = send(output, 200, "OK", "text/html; charset=utf-8", html.toByteArray())

    private fun sendText(output: OutputStream, code: Int, status: String, text: String) =
        send(output, code, status, "text/plain; charset=utf-8", text.toByteArray())

    private fun sendRedirect(output: OutputStream, location: String) {
        output.write("HTTP/1.1 302 Found\r\nLocation: $location\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        output.flush()
    }

    private fun send(output: OutputStream, code: Int, status: String, type: String, body: ByteArray) {
        output.write("HTTP/1.1 $code $status\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n".toByteArray())
        output.write(body)
        output.flush()
        bytesSent.addAndGet(body.size.toLong())
    }

    /**
     * Drops alpha, so 0xFF102030 gives "#102030".
     */
    private fun color(settings: Settings): String = String.format("#%06X", 0xFFFFFF and settings.htmlBackColor)

    /**
     * The form sends pin as a GET query to "/", which the PIN branch of handle checks.
     */
    private fun pinPage(settings: Settings, wrongPin: Boolean): String = """
        <!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
        <title>Screen Stream</title></head><body style="background:${color(settings)};color:#fff;font-family:sans-serif;text-align:center">
        <form method="get" action="/"><p>Enter PIN</p>${if (wrongPin) "<p style=\"color:#f55\">Wrong PIN</p>" else ""}
        <input type="password" name="pin" inputmode="numeric" autofocus> <button type="submit">OK</button></form></body></html>
    """.trimIndent()

    private fun streamPage(settings: Settings): String {
        // Decided when the page is served, so the text does not change once the stream starts.
        val pressStart = if (settings.htmlShowPressStart && !isStreaming)
            "<p id=\"press\" style=\"color:#fff;font-family:sans-serif\">Press START on the device</p>" else ""
        val buttons = if (settings.htmlEnableButtons)
            "<div style=\"position:fixed;bottom:8px;right:8px\"><button onclick=\"location.reload()\">Reload</button> " +
                "<button onclick=\"document.documentElement.requestFullscreen()\">Full screen</button></div>" else ""
        return """
            <!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
            <title>Screen Stream</title></head><body style="margin:0;background:${color(settings)};text-align:center">
            $pressStart<img src="/stream.mjpeg" style="max-width:100%;max-height:100vh;object-fit:contain" alt="">$buttons</body></html>
        """.trimIndent()
    }
}
