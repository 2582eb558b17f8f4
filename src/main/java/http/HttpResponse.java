/*
 * A status code, 0 until set, and a body text, null until set.
 */
package http;

public class HttpResponse
{
    public int code;
    public String body;
}
