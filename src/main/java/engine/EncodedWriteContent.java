/*
 * Holds the content that is encoded as it is sent, and the encoding's name. Both fields are fixed
 * when the object is constructed.
 */
package engine;

/** Content written through an encoder as it is sent. */
public final class EncodedWriteContent {
    public final OutgoingContent original;
    public final String encoding;

    public EncodedWriteContent(OutgoingContent original, String encoding) {
        this.original = original;
        this.encoding = encoding;
    }
}
