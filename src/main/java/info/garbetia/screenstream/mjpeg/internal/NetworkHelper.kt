/*
 * Builds the list of interface names and addresses the server binds to, one entry per usable
 * address. Interfaces that are down or loopback are skipped, Wi-Fi-only keeps only names with a
 * known Wi-Fi prefix, and IPv6 is opt-in. Loopback can be added at the end, or be the whole list.
 */
package info.garbetia.screenstream.mjpeg.internal

import android.content.Context
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Lists the addresses the HTTP server may listen on, filtered by the interface settings.
 */
class NetworkHelper(context: Context) {

    /**
     * Matched as name prefixes, ignoring case: with Wi-Fi only, wlan0 passes and rmnet0 is
     * skipped.
     */
    private val wifiPrefixes = listOf("wlan", "swlan", "ap", "wifi", "softap", "rndis")

    fun getNetInterfaces(
        useWiFiOnly: Boolean, enableIPv6: Boolean, enableLocalHost: Boolean, localHostOnly: Boolean
    ): List<MjpegState.NetInterface> {
        // Loopback only, whatever the other flags say.
        if (localHostOnly) return listOf(MjpegState.NetInterface("lo", InetAddress.getLoopbackAddress()))

        val list = mutableListOf<MjpegState.NetInterface>()
        // A failing or null enumeration yields an empty list rather than an exception.
        val interfaces = runCatching { NetworkInterface.getNetworkInterfaces()?.toList() }.getOrNull().orEmpty()
        for (networkInterface in interfaces) {
            // An interface whose state cannot be read counts as down.
            if (runCatching { !networkInterface.isUp }.getOrDefault(true)) continue
            val isLoopback = runCatching { networkInterface.isLoopback }.getOrDefault(false)
            if (isLoopback) continue
            if (useWiFiOnly && wifiPrefixes.none { networkInterface.name.startsWith(it, ignoreCase = true) }) continue
            for (address in networkInterface.inetAddresses.toList()) {
                // Loopback and multicast addresses are dropped, even on interfaces that passed the
                // checks above.
                if (address.isLoopbackAddress || address.isMulticastAddress) continue
                // IPv4 addresses are always kept; IPv6 addresses only when enabled and not
                // link-local (fe80::/10).
                if (address is Inet4Address || (enableIPv6 && address is Inet6Address && !address.isLinkLocalAddress)) {
                    list.add(MjpegState.NetInterface(networkInterface.name, address))
                }
            }
        }
        // Appended last. With no other address, this lets the server start on loopback alone
        // instead of reporting that no address was found.
        if (enableLocalHost) list.add(MjpegState.NetInterface("lo", InetAddress.getLoopbackAddress()))
        return list
    }
}
