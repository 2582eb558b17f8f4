/*
 * Copies the request's uri reference when created, so a later reassignment of the request's uri
 * doesn't show through getUri.
 */
package origin;

import request.ServerRequest;

/** Where a request was sent: its URI. */
public final class RequestOrigin {
    private final String uri;

    private RequestOrigin(String uri) {
        this.uri = uri;
    }

    public static RequestOrigin of(ServerRequest request) {
        return new RequestOrigin(request.uri);
    }

    public String getUri() {
        return uri;
    }
}
