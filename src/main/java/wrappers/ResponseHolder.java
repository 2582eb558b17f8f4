/*
 * A mutable pair of a response and a consumed flag, both set by callers.
 */
package wrappers;

import responses.Response;

/** A response and whether its body was consumed. */
public final class ResponseHolder {
    public Response response;
    public boolean consumed;
}
