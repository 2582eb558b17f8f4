/*
 * Holds one public, untyped map of headers, null until assigned.
 */
package headers;

import java.util.Map;

public class RequestHeaders
{
    public java.util.Map headers;
}
