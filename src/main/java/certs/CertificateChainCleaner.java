package certs;

/** OkHttp's certificate chain cleaner (okhttp3.internal.tls.CertificateChainCleaner) as the app's platform piece names it. */
public abstract class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner
{
}
