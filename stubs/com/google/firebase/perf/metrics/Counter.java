// Stand-in for Firebase Performance (not served) internals the first commit's merged pieces call: only the called members.
package com.google.firebase.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

/** A named counter of a trace. */
public final class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public Counter(String name) {
        this.name = name;
    }
}
