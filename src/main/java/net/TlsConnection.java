/*
 * Pairs a connection with its handshake's CertificateSource; a null handshake marks a plain
 * connection.
 */
package net;

import tls.CertificateSource;

/** A connection and its TLS handshake, null for plain connections. */
public final class TlsConnection {
    public final CertificateSource handshake;

    public TlsConnection(CertificateSource handshake) {
        this.handshake = handshake;
    }
}
