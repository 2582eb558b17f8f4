/*
 * Supplies UDP transports through the DeviceManager interface. createTransport returns a receiving
 * UdpServerTransport when the request has no route; otherwise it returns a sending
 * UdpClientTransport aimed at the route's IPv4 or IPv6 address. parseRoute turns a udp URI into a
 * Route for a known device. getConnectionInfo works the other way for a server transport, building
 * a udp URI from the local host and the socket's port. Secure requests reuse the plain path,
 * compareTo orders factories by attribute priority, and several interface methods return null or
 * false, do nothing, or throw UnsupportedOperationException.
 */
package transport.udp;

import app.crashlytics.net.Attributes;
import app.crashlytics.net.ConfigKey;
import factory.ConnectionRequest;
import app.crashlytics.net.DeviceManager;
import factory.TransportService;

import app.device.DeviceInfo;
import app.device.Route;
import device.StringUtil;

import app.proxy.ServerTransport;

import transport.LogFacade;
import transport.NetworkPreference;

import support.CaptureErrors;

import network.NetworkUtil;

import org.apache.thrift.transport.TTransport;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import org.apache.thrift.transport.TTransportException;

public final class UdpTransportFactory implements DeviceManager {
    @Override
    public final Attributes getAttributes() {
        // A new Attributes object is built on each call, so changes a caller makes to the returned
        // object do not carry over to later calls.
        Attributes attributes = new Attributes();
        attributes.attributes.put(ConfigKey.DATA_CHANNEL, Boolean.TRUE);
        attributes.attributes.put(ConfigKey.DATA_CHANNEL_RELIABILITY, Boolean.FALSE);
        return attributes;
    }

    @Override
    public final ServerTransport getServerTransport() {
        return null;
    }

    @Override
    public final ServerTransport getSecureServerTransport() {
        return null;
    }

    @Override
    public final TTransport createTransport(ConnectionRequest request) {
        Route route = request.route;
        // Without a route there is no remote address, so a receiving server transport is returned;
        // it is not opened yet.
        if (route == null) {
            return new UdpServerTransport();
        }
        String str = route.ipv4;
        String str2 = route.ipv6;
        // Returns null when the route has neither address.
        if (StringUtil.isNullOrEmpty(str) && StringUtil.isNullOrEmpty(str2)) {
            return null;
        }
        // IPv4 takes precedence, and IPv6 is used only when IPv4 is null or empty; both use the
        // route's unsecure port.
        if (!StringUtil.isNullOrEmpty(str)) {
            return new UdpClientTransport(str, route.unsecurePort);
        }
        if (!StringUtil.isNullOrEmpty(str2)) {
            return new UdpClientTransport(str2, route.unsecurePort);
        }
        return null;
    }

    @Override
    public final Route parseRoute(String str) throws TTransportException {
        if (StringUtil.isNullOrEmpty(str)) {
            return null;
        }
        // URI.create throws IllegalArgumentException for a malformed string, not
        // TTransportException.
        URI uri = URI.create(str);
        // The scheme must equal udp exactly, case included; a URI without a scheme also fails this
        // check.
        if (!"udp".equals(uri.getScheme())) {
            throw new TTransportException("Communication channel id :" + uri.getScheme() + " is not supported by "
                    + this);
        }
        String host = uri.getHost();
        // The URI's host is looked up as a known device, and only a device with an inet route is
        // accepted.
        DeviceInfo deviceInfo = NetworkUtil.findDevice(host);
        if (deviceInfo != null) {
            Map routes = deviceInfo.routes;
            if (routes != null && routes.containsKey("inet")) {
                Route inetRoute = (Route) deviceInfo.routes.get("inet");
                Route route = new Route(inetRoute);
                // A URI without a port gives -1 from getPort, so the unsecure port becomes -1 in
                // that case.
                route.setUnsecurePort(uri.getPort());
                route.setSecurePort(-1);
                return route;
            }
        }
        // Reached when the host matches no device or the device has no inet route.
        throw new TTransportException(CaptureErrors.concat("Device :", host, " is not reacheable"));
    }

    @Override
    public final TTransport createSecureTransport(ConnectionRequest request) {
        // Secure requests get the same plain transport that createTransport returns.
        return createTransport(request);
    }

    @Override
    public final String getServerConnectionInfo(ServerTransport serverTransport, boolean z) {
        throw new UnsupportedOperationException("Operation not yet implemented");
    }

    @Override
    public final Route routeFromTransport(String str, TTransport transport) {
        return null;
    }

    @Override
    public final Route getLocalRoute() {
        return null;
    }

    @Override
    public final String describeRoute(Route route) {
        return null;
    }

    @Override
    public final String getConnectionInfo(TTransport transport) throws TTransportException {
        // Only a UdpServerTransport is accepted; any other transport, client transports included,
        // is rejected.
        if (!(transport instanceof UdpServerTransport)) {
            throw new TTransportException("Unsupported class as param");
        }
        try {
            // Needs an opened transport, because the socket is null until open runs;
            // DatagramSocket reports -1 for a closed socket.
            int localPort = ((UdpServerTransport) transport).socket.getLocalPort();
            if (localPort == -1) {
                throw new TTransportException("Transport doesn't contain a valid port");
            }
            return new URI("udp", null, NetworkUtil.getLocalHost(), localPort, null, null, null).toString();
        } catch (URISyntaxException e) {
            throw new TTransportException("Could not create a String connection info", e);
        }
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getName() {
        return "udp";
    }

    @Override
    public final void addListener(NetworkPreference networkPreference) {
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument must be a TransportService, or the cast throws ClassCastException.
        TransportService other = (TransportService) obj;
        Attributes attributes = getAttributes();
        Attributes otherAttributes = other.getAttributes();
        // Orders factories by ascending priority, so the one whose attributes report the lower
        // priority sorts first.
        return attributes.getPriority() - otherAttributes.getPriority();
    }

    @Override
    public final void start() {
        LogFacade.debug("TUDPTransportFactory", "UDP Transport factory started", null);
    }

    @Override
    public final void stop() {
        LogFacade.debug("TUDPTransportFactory", "UDP Transport factory stopped", null);
    }
}
