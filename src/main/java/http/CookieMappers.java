/*
 * Two mapping functions for Cookie header parsing: matchMapper reads one match of cookiePattern,
 * and pairMapper removes quotes around its value.
 */
package http;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

/** Turns cookie matches into name/value pairs, and strips surrounding quotes from values. */
public final class CookieMappers {
    /** Group 2 is the name, group 4 the value; absent groups read as "". */
    public static final Function1<MatchResult, Pair<String, String>> matchMapper = match -> {
        MatchGroup name = match.getGroups().get(2);
        MatchGroup value = match.getGroups().get(4);
        // A bare name with no = gives an empty value; e.g. secure maps to (secure, "").
        return new Pair<>(name != null ? name.getValue() : "", value != null ? value.getValue() : "");
    };

    public static final Function1<Pair<String, String>, Pair<String, String>> pairMapper = cookie -> {
        String value = cookie.getSecond();
        // The length check keeps a lone quote from counting as both ends: the quoted value "x y"
        // becomes x y, while a single quote character is kept as is.
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return new Pair<>(cookie.getFirst(), value.substring(1, value.length() - 1));
        }
        return cookie;
    };

    private CookieMappers() {}
}
