/*
 * An immutable status code and body. The body array is stored as given, not copied.
 */
package responses;

/** A response: status code and body. */
public final class Response {
    public final int status;
    public final byte[] body;

    public Response(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }
}
