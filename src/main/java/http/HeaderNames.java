/*
 * Eighteen header names in alphabetical order with their usual capitalization; Headers keys are
 * lower-cased, so compare these without case.
 */
package http;

/** Names of the headers the server knows. */
public final class HeaderNames {
    public static final String[] all = {
            "Accept", "Accept-Encoding", "Accept-Ranges", "Cache-Control", "Connection", "Content-Encoding",
            "Content-Length", "Content-Range", "Content-Type", "Cookie", "Date", "Host", "Location",
            "Range", "Set-Cookie", "Transfer-Encoding", "User-Agent", "Vary"
    };

    private HeaderNames() {}
}
