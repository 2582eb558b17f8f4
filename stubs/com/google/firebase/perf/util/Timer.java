// Stand-in for Firebase Performance (not served) internals the first commit's merged pieces call: only the called members.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

/** A point in time in microseconds. */
public final class Timer {
    /** Microseconds since the epoch. */
    public final long a;

    public Timer() {
        this.a = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }

    /** Microseconds from this time to end. */
    public long b(Timer end) {
        return end.a - a;
    }
}
