/*
 * Pairs an encoding with bytes. The array reference is stored as passed, not copied.
 */
package transport;

/** An event's bytes and the encoding they are in. */
public final class EncodedPayload {
    public final encoding.PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(encoding.PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
