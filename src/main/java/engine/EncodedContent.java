/*
 * Holds the content to be encoded and the name of its encoding. Both are public final fields set
 * once by the constructor.
 */
package engine;

/** Content compressed with an encoding; its headers are the original's plus Content-Encoding. */
public final class EncodedContent {
    public final OutgoingContent original;
    public final String encoding;

    public EncodedContent(OutgoingContent original, String encoding) {
        this.original = original;
        this.encoding = encoding;
    }
}
