/*
 * Holds the peer certificate list and hands back that same list object, not a copy, so any change
 * to it shows to every reader.
 */
package tls;

import java.security.cert.Certificate;
import java.util.List;

/** A TLS handshake: the certificates the peer presented. */
public final class CertificateSource {
    private final List<Certificate> peerCertificates;

    public CertificateSource(List<Certificate> peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    public List<Certificate> peerCertificates() {
        return peerCertificates;
    }
}
