package tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierSingleton implements ConscryptHostnameVerifier {
    /**
     * Declares no fields, so this one shared instance serves every caller.
     */
    public static final HostnameVerifierSingleton INSTANCE = new HostnameVerifierSingleton();
}
