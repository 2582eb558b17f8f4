/*
 * Returns true to keep a name/value pair: with skipEscaped off every pair passes, and with it on a
 * name such as $Version is dropped.
 */
package http;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Drops cookies whose name starts with "$" when skipEscaped is set. */
public final class CookieFilter implements Function1<Pair<String, String>, Boolean> {
    public final boolean skipEscaped;

    public CookieFilter(boolean skipEscaped) {
        this.skipEscaped = skipEscaped;
    }

    @Override
    public Boolean invoke(Pair<String, String> cookie) {
        return !skipEscaped || !cookie.getFirst().startsWith("$");
    }
}
