/*
 * Finds a local IPv4 address by walking the network interfaces in the order the platform lists
 * them and returning the first match.
 */
package net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class TypeParameterUtils
{

    /** This device's first IPv4 address that is up and not loopback, or null when it has none. */
    public static String getLocalIpAddress()
    {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down or loopback are skipped as a whole.
                if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Only IPv4 addresses count; IPv6 addresses on the same interface are passed
                    // over.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        // A SocketException while listing ends the search with null, as does finding no address.
        return null;
    }
}
