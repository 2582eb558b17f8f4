// Stand-in for Firebase Performance (not served): one memory reading, time and used kilobytes.
package com.google.firebase.perf.v1;

import perfmodel.MemoryReadingBuilder;

public final class AndroidMemoryReading {
    public final long clientTimeUs;
    public final int usedAppJavaHeapMemoryKb;

    public AndroidMemoryReading(long clientTimeUs, int usedAppJavaHeapMemoryKb) {
        this.clientTimeUs = clientTimeUs;
        this.usedAppJavaHeapMemoryKb = usedAppJavaHeapMemoryKb;
    }

    public static MemoryReadingBuilder newBuilder() {
        return new MemoryReadingBuilder();
    }
}
