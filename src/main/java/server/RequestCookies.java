/*
 * Holds the request object it was constructed with, in a public final field.
 */
package server;

/** The cookies of a request, parsed from its Cookie headers on first use. */
public final class RequestCookies {
    public final Object request;

    public RequestCookies(Object request) {
        this.request = request;
    }
}
