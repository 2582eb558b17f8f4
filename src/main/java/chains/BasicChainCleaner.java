/*
 * Adapts OkHttp's BasicCertificateChainCleaner to the app's CertificateChainCleaner type: it
 * builds one from the trust root index and forwards every clean call to it.
 */
package chains;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

/** OkHttp's BasicCertificateChainCleaner: cleans a chain against a trust root index. */
public class BasicChainCleaner extends certs.CertificateChainCleaner
{
    private final BasicCertificateChainCleaner real;

    public BasicChainCleaner(TrustRootIndex trustRootIndex)
    {
        real = new BasicCertificateChainCleaner(trustRootIndex);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException
    {
        // The delegate throws SSLPeerUnverifiedException when the chain cannot be traced to a
        // trusted root.
        return real.clean(chain, hostname);
    }
}
