package tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierSingleton implements ConscryptHostnameVerifier {
    /**
     * Declares no fields, so this one shared instance serves every caller.
     */
    public static final HostnameVerifierSingleton INSTANCE = new HostnameVerifierSingleton();

    /**
     * Conscrypt's own host name check is switched off: the caller verifies the host name itself
     * after the handshake, so every host passes here.
     */
    @Override
    public boolean verify(java.security.cert.X509Certificate[] certs, String hostname, javax.net.ssl.SSLSession session) {
        return true;
    }
}
