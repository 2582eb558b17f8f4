/*
 * Routes each of OkHttp's overridable Platform hooks through a method with the same purpose that
 * subclasses may override instead. The OkHttp-named overrides are final and only forward the call,
 * so a subclass can change behaviour only through the app-named methods, whose default calls
 * OkHttp's own implementation.
 */
package tls;

import certs.CertificateChainCleaner;

import chains.BasicChainCleaner;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * OkHttp's Platform (okhttp3.internal.platform.Platform) under the member names the app's
 * platform piece overrides: configureTlsSocket, selectProtocol, isCleartextPermitted and
 * createTrustRootIndex are OkHttp's configureTlsExtensions, getSelectedProtocol,
 * isCleartextTrafficPermitted and buildTrustRootIndex.
 */
public class Platform extends okhttp3.internal.platform.Platform
{
    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager)
    {
        // The cleaner is built from createTrustRootIndex, so overriding that method also changes
        // the chain cleaner.
        return new BasicChainCleaner(createTrustRootIndex(x509TrustManager));
    }

    public TrustRootIndex createTrustRootIndex(X509TrustManager x509TrustManager)
    {
        return buildTrustRootIndex(x509TrustManager);
    }

    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols)
    {
        // The explicit super call reaches OkHttp's implementation directly; without super,
        // configureTlsExtensions would forward straight back into this method and never end.
        super.configureTlsExtensions(sslSocket, hostname, protocols);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols)
    {
        configureTlsSocket(sslSocket, hostname, protocols);
    }

    public String selectProtocol(SSLSocket sslSocket)
    {
        // super avoids looping back through the final getSelectedProtocol, as in
        // configureTlsSocket.
        return super.getSelectedProtocol(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket)
    {
        return selectProtocol(sslSocket);
    }

    public boolean isCleartextPermitted(String hostname)
    {
        // super avoids looping back through the final isCleartextTrafficPermitted.
        return super.isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname)
    {
        return isCleartextPermitted(hostname);
    }
}
