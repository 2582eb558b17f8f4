/*
 * Adds configure to OkHttp's socket adapter interface. It is a default method that passes its
 * arguments straight to configureTlsExtensions, so both names behave alike.
 */
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** OkHttp's Android socket adapter (okhttp3.internal.platform.android.SocketAdapter) under the app's member name for configureTlsExtensions. */
public interface SocketAdapter extends okhttp3.internal.platform.android.SocketAdapter
{
    default void configure(SSLSocket sslSocket, String hostname, List protocols)
    {
        configureTlsExtensions(sslSocket, hostname, protocols);
    }
}
