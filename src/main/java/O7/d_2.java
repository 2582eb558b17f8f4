/*
 * Applies one Forwarded header element to a Ktor call's origin. invoke gets the connection point
 * and the parsed element list and picks the first element with a non-blank for value. setValues
 * then overwrites scheme, ports, remote host and address, and host on that point. With no such
 * element the point keeps its values.
 */
package O7;

import forwarded.ForwardedHeaderValue;
import io.ktor.http.IpParserKt;
import io.ktor.http.URLProtocol;
import io.ktor.server.plugins.MutableOriginConnectionPoint;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The handler a new ForwardedSlot starts with (kind 3, Ktor ForwardedHeaders' "use first value"):
 * the first Forwarded element that names a client (a non-blank "for") sets the call's origin:
 * scheme (and the scheme's default port) from proto, remote host and address from for, host and
 * port from host.
 */
public final class d_2 extends Lambda implements kotlin.jvm.functions.Function2 {
    public final Object receiver;
    public final int kind;

    public d_2(Object receiver, int kind) {
        // super(2) declares the arity the Lambda base reports, matching the two arguments invoke
        // takes.
        super(2);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connectionPoint, Object headers) {
        ForwardedHeaderValue first = null;
        for (Object value : (List) headers) {
            ForwardedHeaderValue header = (ForwardedHeaderValue) value;
            if (header.forNode != null && !header.forNode.trim().isEmpty()) {
                first = header;
                break;
            }
        }
        setValues((MutableOriginConnectionPoint) connectionPoint, first);
        return Unit.INSTANCE;
    }

    private static void setValues(MutableOriginConnectionPoint point, ForwardedHeaderValue forward) {
        // With no element chosen, nothing on the point changes.
        if (forward == null) {
            return;
        }
        if (forward.proto != null) {
            point.setScheme(forward.proto);
            // The lookup uses proto exactly as given. A known name such as "https" sets both ports
            // to 443; an unknown one sets the scheme and leaves the ports alone.
            URLProtocol protocol = URLProtocol.Companion.getByName().get(forward.proto);
            if (protocol != null) {
                point.setPort(protocol.getDefaultPort());
                point.setServerPort(protocol.getDefaultPort());
            }
        }
        if (forward.forNode != null) {
            String remote = forward.forNode.split(",")[0].trim();
            if (!remote.isEmpty()) {
                point.setRemoteHost(remote);
                // Remote address is only set for an IP literal; a name such as "client.example"
                // sets only the remote host.
                if (IpParserKt.hostIsIp(remote)) {
                    point.setRemoteAddress(remote);
                }
            }
        }
        if (forward.host != null) {
            // The split happens at the first colon, so "example.com:8080" gives host "example.com"
            // and port 8080.
            int colon = forward.host.indexOf(':');
            String host = colon < 0 ? forward.host : forward.host.substring(0, colon);
            point.setHost(host);
            point.setServerHost(host);
            Integer port = null;
            if (colon >= 0) {
                try {
                    port = Integer.valueOf(forward.host.substring(colon + 1));
                } catch (NumberFormatException notNumber) {
                    // A non-numeric port, as in "example.com:abc", counts as absent and falls to
                    // the scheme default below.
                    port = null;
                }
            }
            if (port == null) {
                // This reads the scheme that proto may have just set. For example, proto "https"
                // with host "h" ends with port 443, which is why proto is handled first.
                URLProtocol protocol = URLProtocol.Companion.getByName().get(point.getScheme());
                if (protocol != null) {
                    port = protocol.getDefaultPort();
                }
            }
            // When neither the host nor the scheme gives a port, the point keeps its earlier port
            // values.
            if (port != null) {
                point.setPort(port);
                point.setServerPort(port);
            }
        }
    }
}
