/*
 * Checks a JVM system property first and falls back to the Wi-Fi connection's address from
 * WifiManager.
 */
package network

import android.content.Context
import android.net.wifi.WifiManager
import screen.mirrorCast.screencast.App
import java.util.Locale

/**
 * The address the app's own servers are reached at on the local network.
 */
object HostAddressProvider {
    /** Setting that points the address elsewhere (runs and tests set it to 127.0.0.1). */
    const val HOST_ADDRESS_SETTING = "screencast.hostAddress"

    /** The setting when given, else this device's Wi-Fi IPv4 address. */
    @JvmStatic
    fun getHostAddress(): String {
        System.getProperty(HOST_ADDRESS_SETTING)?.let { return it }
        val wifi = App.instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val ip = wifi.connectionInfo.ipAddress
        // The int holds the address lowest byte first, so each byte is shifted down and masked in
        // turn: 0x0100A8C0 gives 192.168.0.1. Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
    }
}
