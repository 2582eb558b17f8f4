/*
 * Builds message strings and checks arguments. A message is built in two steps: buildMessage or
 * builderOf returns a started StringBuilder, then a finish method appends one more value and a
 * suffix and returns the text. The checks throw at once: IllegalArgumentException for a negative
 * int and NullPointerException for null.
 */
package util;

import java.util.Objects;

/**
 * Shared helpers the decompiled pieces call for building messages and checking values: string
 * concatenation in argument order, StringBuilder finishing, and null checks on values that must
 * be present.
 */
public final class CaptureErrors {

    private CaptureErrors() {}

    /** Joins every part, in order, as String.valueOf would print it. */
    public static String concat(Object... parts) {
        // With no parts the result is empty, and a null part is appended as "null", so concat("a",
        // null, 1) gives "anull1".
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder already holding prefix, value and infix, for the caller to append the rest. */
    public static StringBuilder buildMessage(String prefix, Object value, String infix) {
        return new StringBuilder().append(prefix).append(value).append(infix);
    }

    /**
     * Same as buildMessage under another name. Both return a new builder that the caller must
     * finish with one of the methods below.
     */
    public static StringBuilder builderOf(String prefix, Object value, String infix) {
        return buildMessage(prefix, value, infix);
    }

    /**
     * For instance, finishWithLong(buildMessage("size ", 3, " of "), 10L, ".") returns "size 3 of
     * 10.".
     */
    public static String finishWithLong(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSeparator(StringBuilder builder, String value, String separator) {
        return builder.append(value).append(separator).toString();
    }

    /** Linear interpolation from start towards end: (end - start) * fraction + base. */
    public static float lerp(float end, float start, float fraction, float base) {
        // The offset added is base rather than start, so lerp(10, 2, 0.5f, 2) gives 8 * 0.5 + 2 =
        // 6.
        return (end - start) * fraction + base;
    }

    /** Rejects a negative value of the named argument. */
    public static void checkValue(int value, String name) {
        // Zero passes. checkValue(-1, "count") throws with the message "count must not be
        // negative: -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " must not be negative: " + value);
        }
    }

    /** The value must be present; a null one fails here instead of later. */
    public static void check(Object value) {
        // Throws NullPointerException with no message; checkNotNull below does exactly the same.
        Objects.requireNonNull(value);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /**
     * report, handle, track, consume and notifyListener differ only in the message they put on the
     * NullPointerException.
     */
    public static void report(Object value) {
        Objects.requireNonNull(value, "report target");
    }

    public static void handle(Object value) {
        Objects.requireNonNull(value, "handled value");
    }

    public static void track(Object value) {
        Objects.requireNonNull(value, "tracked value");
    }

    public static void consume(Object value) {
        Objects.requireNonNull(value, "consumed value");
    }

    public static void notifyListener(Object listener) {
        Objects.requireNonNull(listener, "listener");
    }
}
