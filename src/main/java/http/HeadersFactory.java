/*
 * Each newBuilder call returns a fresh, empty HeadersBuilder.
 */
package http;

/** Makes header builders. */
public final class HeadersFactory {
    public HeadersBuilder newBuilder() {
        return new HeadersBuilder();
    }
}
