/*
 * Trims stack traces: with maxDepth 3, five frames become the first three, and a shorter array is
 * returned as it is.
 */
package util;

import java.util.Arrays;

/** Trims stack traces to at most maxDepth frames. */
public final class TraceProcessor {
    public final int maxDepth;

    public TraceProcessor(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public StackTraceElement[] trim(StackTraceElement[] frames) {
        return frames.length <= maxDepth ? frames : Arrays.copyOf(frames, maxDepth);
    }
}
