/*
 * Copies the values of every header a filter accepts from a Headers object into a HeadersBuilder,
 * in the order the names and values are returned.
 */
package io;

import http.Headers;
import http.HeadersBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Copies headers between builders. */
public final class IoUtils {
    private IoUtils() {}

    /** Appends every value of every header the filter accepts. */
    public static void copyHeaders(HeadersBuilder builder, Headers headers, Function1<String, Boolean> filter) {
        for (String name : headers.names()) {
            // The filter sees each name once. All of that name's values are appended, so a header
            // with two values yields two append calls.
            if (filter.invoke(name)) {
                List<String> values = headers.getAll(name);
                for (String value : values) {
                    builder.append(name, value);
                }
            }
        }
    }
}
