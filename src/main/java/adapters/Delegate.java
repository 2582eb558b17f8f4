/*
 * Base for adapters wrapping one OkHttp socket adapter. Each method passes its arguments unchanged
 * to real and returns its result, so a subclass only chooses which adapter to wrap.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** One of OkHttp's own socket adapters seen as the app's SocketAdapter: every call goes to it. */
abstract class Delegate implements SocketAdapter
{
    /**
     * Set once by the subclass constructor and package-private.
     */
    final okhttp3.internal.platform.android.SocketAdapter real;

    Delegate(okhttp3.internal.platform.android.SocketAdapter real)
    {
        this.real = real;
    }

    @Override public boolean isSupported() { return real.isSupported(); }
    @Override public X509TrustManager trustManager(SSLSocketFactory factory) { return real.trustManager(factory); }
    @Override public boolean matchesSocket(SSLSocket socket) { return real.matchesSocket(socket); }
    @Override public boolean matchesSocketFactory(SSLSocketFactory factory) { return real.matchesSocketFactory(factory); }
    /**
     * ALPN and SNI set here apply to the next handshake, so this must run before the handshake
     * starts. getSelectedProtocol can only report a protocol after that handshake.
     */
    @Override public void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) { real.configureTlsExtensions(socket, hostname, protocols); }
    @Override public String getSelectedProtocol(SSLSocket socket) { return real.getSelectedProtocol(socket); }
}
