/*
 * Wraps an already connected plain socket in TLS, finishes the handshake at once and then checks
 * the peer's certificate against the host name. A mismatch throws SSLPeerUnverifiedException.
 */
package http;

import java.net.Socket;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsUpgrader
{

    /** Layers TLS over the connected socket, handshakes and checks the host name. */
    public static SSLSocket upgrade(SSLSocketFactory factory, HostnameVerifier verifier, Socket socket, String host, int port, Object connectionSpec) throws java.io.IOException
    {
        // The final true makes closing the TLS socket also close the plain one under it.
        SSLSocket ssl = (SSLSocket) factory.createSocket(socket, host, port, true);
        ssl.startHandshake();
        HostnameVerifier check = verifier != null ? verifier : javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier();
        if (!check.verify(host, ssl.getSession())) {
            throw new javax.net.ssl.SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }
        return ssl;
    }
}
