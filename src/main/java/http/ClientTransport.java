/*
 * Keeps a transport's connection settings and its go-away reason, and opens sockets through an
 * HTTP CONNECT proxy. createProxySocket connects with the transport's socket factory, writes the
 * CONNECT request and reads the reply with readLine. It returns the socket only after a 200
 * answer. startGoAway records only the first status, and onException routes failures into it.
 */
package http;

import frame.ErrorCode;
import java.util.Map;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import rpc.Attributes;
import rpc.Status;

public class ClientTransport
{
    public Proxy proxy;
    public javax.net.SocketFactory socketFactory;

    /** An HTTP CONNECT proxy and the address to reach through it. */
    public static class Proxy
    {
        public java.net.SocketAddress proxyAddress;
        public java.net.InetSocketAddress targetAddress;
        public String username;
        public String password;
    }
    public java.net.InetSocketAddress address;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public String authority;
    public Object connectionSpec;
    public Attributes attributes;
    public static Map STATUS_MAP;
    public Object variant;
    public Object reader;
    public Object lock;

    // why the transport is going away, from the first startGoAway
    public Status goAwayStatus;

    /** The authority's port, or the address's when the authority names none. */
    public int getPort()
    {
        // A port of -1 from the URI means the authority gives none; e.g. host:8443 gives 8443,
        // while a bare host falls back to the address's port.
        java.net.URI uri = channel.GrpcThreadFactory.toUri(authority);
        return uri.getPort() != -1 ? uri.getPort() : address.getPort();
    }

    /** Ends the transport: the first status given is kept as the reason. */
    public synchronized void startGoAway(int lastKnownStreamId, ErrorCode errorCode, Status status)
    {
        // Later calls never replace the first reason; the stream ID and error code are not stored.
        if (goAwayStatus == null) {
            goAwayStatus = status;
        }
    }

    public void onException(Exception e)
    {
        startGoAway(0, ErrorCode.INTERNAL_ERROR, new Status("UNAVAILABLE", String.valueOf(e)));
    }

    /** Opens a socket to the proxy and asks it, with HTTP CONNECT, for a tunnel to address. */
    public static java.net.Socket createProxySocket(ClientTransport transport, java.net.InetSocketAddress address,
            java.net.InetSocketAddress proxyAddress, String username, String password) throws io.grpc.StatusException
    {
        java.net.Socket socket = null;
        try {
            // An unresolved proxy address is connected by host name, leaving name resolution to
            // the socket factory.
            socket = proxyAddress.getAddress() != null
                    ? transport.socketFactory.createSocket(proxyAddress.getAddress(), proxyAddress.getPort())
                    : transport.socketFactory.createSocket(proxyAddress.getHostName(), proxyAddress.getPort());
            // Disables Nagle's algorithm so the small CONNECT request is sent without delay.
            socket.setTcpNoDelay(true);
            String target = address.getHostString() + ":" + address.getPort();
            StringBuilder request = new StringBuilder("CONNECT ").append(target).append(" HTTP/1.1\r\nHost: ").append(target).append("\r\n");
            if (username != null && password != null) {
                // Basic credentials are user:password encoded as ISO-8859-1, then Base64 without
                // line breaks.
                String credentials = android.util.Base64.encodeToString((username + ":" + password).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), android.util.Base64.NO_WRAP);
                request.append("Proxy-Authorization: Basic ").append(credentials).append("\r\n");
            }
            request.append("\r\n");
            socket.getOutputStream().write(request.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            socket.getOutputStream().flush();
            java.io.InputStream in = socket.getInputStream();
            String statusLine = readLine(in);
            // Skip the response headers up to the empty line.
            while (!readLine(in).isEmpty()) {
            }
            // E.g. "HTTP/1.1 200 Connection established" splits so parts[1] is 200; any other
            // code, or a line with no space, fails.
            String[] parts = statusLine.split(" ");
            if (parts.length < 2 || !parts[1].equals("200")) {
                try {
                    socket.close();
                } catch (java.io.IOException ignored) {
                }
                throw new io.grpc.StatusException(Status.INTERNAL.withDescription(
                        "Failed to establish proxy tunnel to " + target + ": " + statusLine));
            }
            // Clears any read timeout, so reads on the tunnel block until data arrives.
            socket.setSoTimeout(0);
            return socket;
        } catch (java.io.IOException e) {
            // The socket is closed on I/O failure so it is not left open, and the error is
            // reported as an INTERNAL status.
            if (socket != null) {
                try {
                    socket.close();
                } catch (java.io.IOException ignored) {
                }
            }
            throw new io.grpc.StatusException(Status.INTERNAL.withDescription("Failed trying to connect with proxy: " + e));
        }
    }

    private static String readLine(java.io.InputStream in) throws java.io.IOException
    {
        StringBuilder line = new StringBuilder();
        int c;
        // Reads one byte at a time, stops at \n and drops \r, so both CRLF and bare LF lines work;
        // each byte maps to one char.
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.append((char) c);
        }
        // End of stream with nothing read throws; a partial last line is returned as it is.
        if (c == -1 && line.length() == 0) throw new java.io.EOFException("Proxy closed the connection");
        return line.toString();
    }
}
