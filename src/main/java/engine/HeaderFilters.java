/*
 * Two header-name predicates that return true when a header is kept. Matching ignores case, so
 * "content-length" is dropped as well. The filter used while writing also drops any
 * Content-Encoding header.
 */
package engine;

import kotlin.jvm.functions.Function1;

/** Which original headers encoded content keeps: its length no longer holds, so it is dropped. */
public final class HeaderFilters {
    public static final Function1<String, Boolean> forContent = name -> !name.equalsIgnoreCase("Content-Length");
    public static final Function1<String, Boolean> forWriteContent =
            name -> !name.equalsIgnoreCase("Content-Length") && !name.equalsIgnoreCase("Content-Encoding");

    private HeaderFilters() {}
}
