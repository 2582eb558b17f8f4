package tls;

import certs.CertificateChainCleaner;
import java.util.List;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public class Platform
{

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager)
    {
        throw new UnsupportedOperationException("Platform.buildCertificateChainCleaner is not part of this build");
    }

    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols)
    {
        throw new UnsupportedOperationException("Platform.configureTlsSocket is not part of this build");
    }

    public String selectProtocol(SSLSocket sslSocket)
    {
        throw new UnsupportedOperationException("Platform.selectProtocol is not part of this build");
    }

    public boolean isCleartextPermitted(String hostname)
    {
        throw new UnsupportedOperationException("Platform.isCleartextPermitted is not part of this build");
    }
}
