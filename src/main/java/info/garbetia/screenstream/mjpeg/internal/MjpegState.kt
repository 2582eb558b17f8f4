/*
 * Holds one immutable snapshot of the stream screen; the streaming service builds each new one
 * with copy and publishes it whole. The defaults describe a service that has not yet started its
 * server: busy, not streaming, with no interfaces, clients or traffic.
 */
package info.garbetia.screenstream.mjpeg.internal

import java.net.InetAddress

/**
 * What the browser screen shows of the stream: capture consent, interfaces the server listens on,
 * connected clients, traffic of the last seconds and the last error.
 */
data class MjpegState(
    val isBusy: Boolean = true,
    val waitingCastPermission: Boolean = false,
    val isStreaming: Boolean = false,
    val netInterfaces: List<NetInterface> = emptyList(),
    val clients: List<Client> = emptyList(),
    val traffic: List<TrafficPoint> = emptyList(),
    val error: MjpegError? = null
) {
    data class NetInterface(@JvmField val name: String, @JvmField val address: InetAddress)

    data class Client(@JvmField val id: String, @JvmField val clientAddress: String, @JvmField val state: State) {
        // The order is read by ordinal in the client list: connected, slow, disconnected, blocked.
        enum class State { CONNECTED, SLOW_CONNECTION, DISCONNECTED, BLOCKED }
    }

    /**
     * time is wall-clock milliseconds. MBytes is the number of bytes sent in the second before
     * that time, divided by 1024 twice.
     */
    data class TrafficPoint(@JvmField val time: Long, @JvmField val MBytes: Float)
}
