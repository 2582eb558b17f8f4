/*
 * The session thread registers itself in server.sessions, then reads RTSP requests line by line
 * and answers each one with the client's CSeq. PLAY starts a second thread that takes encoded
 * frames from the player queues, cuts them into NAL units and writes them as interleaved RTP
 * packets to the same output stream. Both threads write only inside synchronized(output), so a
 * response never lands in the middle of a packet. However the read loop ends, finally stops the
 * sender, unregisters the session and closes the socket.
 */
package app.streaming

import android.util.Log
import mediacodec.Frame
import screen.mirrorCast.screencast.rtsp.RtspServer
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainPlayerFragment
import screen.mirrorCast.screencast.uiScreens.fragments.onboarding.PlayerFragment
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * One RTSP client connection: answers OPTIONS, DESCRIBE (an H.264 stream), SETUP (RTP interleaved
 * on this connection), PLAY and TEARDOWN. After PLAY the frames the screen encoder queues (for the
 * player screen or the onboarding player step) go out as RTP packets, large NAL units split as
 * FU-A, until the client tears down or the connection closes.
 */
class RtspClientSession(private val server: RtspServer, private val socket: Socket) : Thread("RtspClientSession") {

    private val output: OutputStream = socket.getOutputStream()
    /**
     * Drawn from 0x10000000 up to but not including Int.MAX_VALUE, so its hex form always has
     * exactly eight digits.
     */
    private val sessionId = Random.nextInt(0x10000000, Int.MAX_VALUE).toString(16)
    /**
     * Can be any Int, negative included; toHexString in SETUP prints it unsigned, and sendPacket
     * writes its four bytes big-endian.
     */
    private val ssrc = Random.nextInt()
    /**
     * Advanced only from sendPacket, on the sender thread, and wrapped to 16 bits there; it
     * carries on across PAUSE and a new PLAY.
     */
    private var sequence = 0
    @Volatile
    private var sender: Thread? = null

    override fun run() {
        // Registered with a null value before any request is read; finally removes it.
        server.sessions[this] = null
        try {
            val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
            while (!isInterrupted) {
                val requestLine = reader.readLine() ?: break
                if (requestLine.isBlank()) continue
                val headers = HashMap<String, String>()
                // Headers run to the first empty line. Names are trimmed and lowercased, so CSeq
                // matches; a line with no colon or a leading colon is dropped, and a repeated name
                // keeps its last value.
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.isEmpty()) break
                    val colon = line.indexOf(':')
                    if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
                }
                // Splits on single spaces: DESCRIBE /screen RTSP/1.0 gives method DESCRIBE and URI
                // /screen, and a line with no URI uses *.
                val parts = requestLine.split(" ")
                val method = parts[0]
                val uri = parts.getOrElse(1) { "*" }
                // A request without CSeq is answered with CSeq 0.
                val cseq = headers["cseq"] ?: "0"
                when (method) {
                    "OPTIONS" -> respond(cseq, "Public: DESCRIBE, SETUP, TEARDOWN, PLAY, PAUSE\r\n")
                    "DESCRIBE" -> {
                        // Payload type 96 is mapped to H.264 with a 90 kHz clock, matching the
                        // timestamps sendFrame computes, and packetization-mode=1 admits the FU-A
                        // fragments it sends. Media travels on this connection, so the connection
                        // address and the port are zero.
                        val sdp = "v=0\r\n" +
                            "o=- 0 0 IN IP4 ${socket.localAddress.hostAddress}\r\n" +
                            "s=Screen\r\n" +
                            "c=IN IP4 0.0.0.0\r\n" +
                            "t=0 0\r\n" +
                            "m=video 0 RTP/AVP 96\r\n" +
                            "a=rtpmap:96 H264/90000\r\n" +
                            "a=fmtp:96 packetization-mode=1\r\n" +
                            "a=control:trackID=0\r\n"
                        // The trailing slash places the control attribute trackID=0 under the
                        // request URI.
                        respond(cseq, "Content-Base: $uri/\r\nContent-Type: application/sdp\r\n", sdp)
                    }
                    "SETUP" -> respond(cseq, "Transport: RTP/AVP/TCP;unicast;interleaved=0-1;ssrc=${Integer.toHexString(ssrc)}\r\nSession: $sessionId\r\n")
                    "PLAY" -> {
                        // The reply is written before the sender starts, so the client receives it
                        // ahead of the first RTP packet.
                        respond(cseq, "Session: $sessionId\r\nRange: npt=0.000-\r\n")
                        startSending()
                    }
                    "PAUSE" -> {
                        // Sending stops before the reply is written; a later PLAY starts a fresh
                        // sender thread.
                        stopSending()
                        respond(cseq, "Session: $sessionId\r\n")
                    }
                    "TEARDOWN" -> {
                        respond(cseq, "Session: $sessionId\r\n")
                        break
                    }
                    else -> respond(cseq, "", null, "501 Not Implemented")
                }
            }
        } catch (e: IOException) {
            // Any read or write failure, including one inside respond, ends the session here.
            Log.i("RtspServer", "Client left: " + e.message)
        } finally {
            // The sender is interrupted before the socket closes. If it is blocked writing, the
            // close makes that write fail, and its own catch ends the thread.
            stopSending()
            server.sessions.remove(this)
            try {
                socket.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Content-Length counts the UTF-8 bytes of the body, and the whole text is sent in that same
     * encoding, so a body of ASCII characters gives a length equal to its character count.
     */
    private fun respond(cseq: String, headers: String, body: String? = null, status: String = "200 OK") {
        val text = StringBuilder("RTSP/1.0 $status\r\nCSeq: $cseq\r\nServer: ScreenStream\r\n").append(headers)
        if (body != null) text.append("Content-Length: ${body.toByteArray().size}\r\n")
        text.append("\r\n")
        if (body != null) text.append(body)
        // The lock is held across both write and flush, so the whole response goes out before any
        // packet from the sender thread.
        synchronized(output) {
            output.write(text.toString().toByteArray())
            output.flush()
        }
    }

    private fun startSending() {
        // At most one sender runs per session: a repeated PLAY while sending still gets its reply
        // but starts nothing new.
        if (sender != null) return
        sender = Thread({
            try {
                while (!Thread.currentThread().isInterrupted) {
                    // Null means nothing arrived within the wait, so the loop goes round and
                    // checks for interruption again.
                    val frame = nextFrame() ?: continue
                    sendFrame(frame)
                }
            } catch (ignored: InterruptedException) {
            } catch (e: IOException) {
                // A failed write ends only the sender; the session thread keeps reading requests.
                Log.i("RtspServer", "Sending stopped: " + e.message)
            }
        }, "RtspSender").also { it.start() }
    }

    private fun stopSending() {
        sender?.interrupt()
        sender = null
    }

    // The encoder queues its frames for whichever player screen is in use.
    @Suppress("UNCHECKED_CAST")
    private fun nextFrame(): Frame? {
        // Every polled item is removed from its queue, and any item that is not a Frame is
        // dropped.
        val queues = listOf(MainPlayerFragment.eventQueue as BlockingQueue<Any>, PlayerFragment.eventQueue as BlockingQueue<Any>)
        for (queue in queues) {
            val frame = queue.poll()
            if (frame is Frame) return frame
        }
        // Only when both queues are empty does it wait, and then only on MainPlayerFragment's
        // queue, for up to 20 ms.
        return queues[0].poll(20, TimeUnit.MILLISECONDS) as? Frame
    }

    // Splits the Annex-B frame into NAL units and sends each as RTP; the frame's last packet has the marker bit.
    private fun sendFrame(frame: Frame) {
        val data = frame.data ?: return
        // The frame's time is in nanoseconds; RTP video runs at 90 kHz.
        val timestamp = (frame.timestampUs / 1000L * 90L / 1000L).toInt()
        val nals = splitNals(data)
        for ((index, range) in nals.withIndex()) {
            val last = index == nals.size - 1
            val start = range.first
            val length = range.last - range.first + 1
            // A unit of up to MAX_PAYLOAD bytes is sent whole, in one packet with no prefix.
            if (length <= MAX_PAYLOAD) {
                sendPacket(data, start, length, null, timestamp, last)
            } else {
                // The FU-A indicator keeps the NAL header's top three bits with type 28 below
                // them. The header byte itself is not sent; its type moves into the low five bits
                // of every FU header.
                val nalHeader = data[start].toInt()
                val indicator = (nalHeader and 0xE0) or 28
                var offset = start + 1
                val end = start + length
                var first = true
                while (offset < end) {
                    // Each chunk leaves two bytes for the prefix. Example: a 3000-byte unit has
                    // 2999 bytes after its header, sent as chunks of 1398, 1398 and 203 bytes; the
                    // first chunk carries the start bit 0x80 and the last the end bit 0x40.
                    val chunk = minOf(MAX_PAYLOAD - 2, end - offset)
                    val lastChunk = offset + chunk >= end
                    val fuHeader = (if (first) 0x80 else 0) or (if (lastChunk) 0x40 else 0) or (nalHeader and 0x1F)
                    sendPacket(data, offset, chunk, byteArrayOf(indicator.toByte(), fuHeader.toByte()), timestamp, last && lastChunk)
                    offset += chunk
                    first = false
                }
            }
        }
    }

    /**
     * Packet layout is a 4-byte interleave header, a 12-byte RTP header, then the prefix and the
     * payload. Example: a payload of 1400 bytes gives the length field 1412, written as the bytes
     * 0x05 0x84.
     */
    private fun sendPacket(data: ByteArray, offset: Int, length: Int, prefix: ByteArray?, timestamp: Int, marker: Boolean) {
        val payload = length + (prefix?.size ?: 0)
        val packet = ByteArray(4 + 12 + payload)
        // Interleaved frame on channel 0: '$', channel, length.
        packet[0] = '$'.code.toByte()
        packet[1] = 0
        packet[2] = ((12 + payload) shr 8).toByte()
        packet[3] = (12 + payload).toByte()
        packet[4] = 0x80.toByte()
        // The marker goes in the top bit, with payload type 96 below it, as announced in DESCRIBE.
        packet[5] = ((if (marker) 0x80 else 0) or 96).toByte()
        val seq = sequence++ and 0xFFFF
        packet[6] = (seq shr 8).toByte()
        packet[7] = seq.toByte()
        for (i in 0..3) packet[8 + i] = (timestamp shr (24 - 8 * i)).toByte()
        for (i in 0..3) packet[12 + i] = (ssrc shr (24 - 8 * i)).toByte()
        var position = 16
        if (prefix != null) {
            System.arraycopy(prefix, 0, packet, position, prefix.size)
            position += prefix.size
        }
        System.arraycopy(data, offset, packet, position, length)
        synchronized(output) {
            output.write(packet)
            output.flush()
        }
    }

    companion object {
        private const val MAX_PAYLOAD = 1400

        // The index ranges of the NAL units between the 00 00 01 start codes (a 00 00 00 01 start code ends in one).
        fun splitNals(data: ByteArray): List<IntRange> {
            // Units start right after each 00 00 01, and the scan jumps past every match; bytes
            // before the first start code belong to no unit.
            val starts = ArrayList<Int>()
            var i = 0
            while (i + 2 < data.size) {
                if (data[i].toInt() == 0 && data[i + 1].toInt() == 0 && data[i + 2].toInt() == 1) {
                    starts.add(i + 3)
                    i += 3
                } else {
                    i++
                }
            }
            // With no start code at all, non-empty data is a single unit and empty data gives no
            // units.
            if (starts.isEmpty()) return if (data.isEmpty()) emptyList() else listOf(data.indices)
            val ranges = ArrayList<IntRange>()
            for ((n, start) in starts.withIndex()) {
                // Example: 00 00 00 01 67 AA 00 00 01 68 BB gives starts 4 and 9, so the units are
                // 4..5 and 9..10. Zeros are trimmed only before a following start code, and any
                // unit left empty is skipped.
                var end = if (n + 1 < starts.size) starts[n + 1] - 3 else data.size
                // A four-byte start code leaves one more zero before the next unit.
                while (end > start && n + 1 < starts.size && data[end - 1].toInt() == 0) end--
                if (end > start) ranges.add(start until end)
            }
            return ranges
        }
    }
}
