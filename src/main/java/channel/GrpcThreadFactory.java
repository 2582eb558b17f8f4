/*
 * Turns an authority string into a URI that has only its authority part set.
 */
package channel;

import java.net.URI;

public class GrpcThreadFactory
{

    /** The authority ("host:port") as a URI without scheme. */
    public static URI toUri(String authority)
    {
        try {
            return new URI(null, authority, null, null, null);
        } catch (java.net.URISyntaxException e) {
            // A URISyntaxException becomes an unchecked IllegalArgumentException that carries the
            // bad authority.
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }
}
