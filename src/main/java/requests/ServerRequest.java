/*
 * An immutable request with method, path and headers. getHeaders returns the Headers object as
 * stored, with no copy.
 */
package requests;

import http.Headers;

/** A request the server received: method, path and headers. */
public final class ServerRequest {
    public final String method;
    public final String path;
    private final Headers headers;

    public ServerRequest(String method, String path, Headers headers) {
        this.method = method;
        this.path = path;
        this.headers = headers;
    }

    public Headers getHeaders() {
        return headers;
    }
}
