/*
 * Static helpers that find the local IPv4 addresses a TV player can reach. The Wi-Fi address comes
 * from HostAddressProvider. The hotspot address is found by scanning the network interfaces.
 */
package app.network;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import network.HostAddressProvider;

/**
 * Addresses a TV player app reaches this phone's RTSP server at: on the Wi-Fi network, or on the
 * phone's own hotspot.
 */
public final class NetworkAddressUtils {

    /**
     * Private constructor, so the class cannot be instantiated from outside.
     */
    private NetworkAddressUtils() {
    }

    /** The address setting when given (runs and tests), else this device's Wi-Fi IPv4 address. */
    public static String getWifiIpAddress(Context context) {
        return HostAddressProvider.getHostAddress();
    }

    /** The IPv4 address of the hotspot interface (ap*, swlan*, wlan*), or null when there is none. */
    public static String getHotspotIpAddress() {
        try {
            // The scan returns the first match in interface order, so if both wlan0 and ap0 are
            // up, whichever the system lists first wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (!networkInterface.isUp() || !(name.startsWith("ap") || name.startsWith("swlan") || name.startsWith("wlan"))) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Site-local addresses are the private IPv4 ranges, such as 192.168.x.x; IPv6
                    // and public addresses are passed over.
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) return address.getHostAddress();
                }
            }
        } catch (SocketException ignored) {
        }
        return null;
    }
}
