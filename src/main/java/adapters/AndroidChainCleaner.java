/*
 * Adapts OkHttp's AndroidCertificateChainCleaner to the app's certs.CertificateChainCleaner type.
 * Every clean call goes to one cleaner built from the given trust manager and platform extensions.
 */
package adapters;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

/** OkHttp's AndroidCertificateChainCleaner: cleans a chain with Android's X509TrustManagerExtensions. */
public class AndroidChainCleaner extends certs.CertificateChainCleaner
{
    private final AndroidCertificateChainCleaner real;

    public AndroidChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions)
    {
        real = new AndroidCertificateChainCleaner(trustManager, extensions);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException
    {
        // The chain comes back as the platform verified it for this host. A chain the platform
        // will not verify surfaces as SSLPeerUnverifiedException.
        return real.clean(chain, hostname);
    }
}
