/*
 * Builds a route from a host address string, choosing the address family from the string's form.
 */
package routes;

import app.device.Route;

/** Makes routes from addresses. */
public final class RouteFactory {
    private RouteFactory() {}

    /** A route to the address: IPv6 when it holds a colon, else IPv4. */
    public static Route fromAddress(String hostAddress) {
        Route route = new Route();
        if (hostAddress.indexOf(':') >= 0) {
            route.setIpv6(hostAddress);
        } else {
            route.setIpv4(hostAddress);
        }
        return route;
    }
}
