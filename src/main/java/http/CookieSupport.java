/*
 * Group 1 is the line start or a ;, group 2 the name, and group 4 a quoted or unquoted value.
 */
package http;

import kotlin.text.Regex;

/** The pattern of one name=value pair in a Cookie header. */
public final class CookieSupport {
    public static final Regex cookiePattern = new Regex("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");

    private CookieSupport() {}
}
