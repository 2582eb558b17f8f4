/*
 * Setters store a value and return the builder for chaining. build passes both values to the
 * AndroidMemoryReading constructor, and a value never set goes in as 0.
 */
package perfmodel;

import com.google.firebase.perf.v1.AndroidMemoryReading;

/** Collects the time and used memory of one reading, then builds it. */
public final class MemoryReadingBuilder {
    private long timestamp;
    private int usedMemoryKb;

    public MemoryReadingBuilder setTimestamp(long timestampUs) {
        this.timestamp = timestampUs;
        return this;
    }

    public MemoryReadingBuilder setUsedMemory(int kilobytes) {
        this.usedMemoryKb = kilobytes;
        return this;
    }

    /**
     * Each call makes a new reading from the current values, so the builder can be reused.
     */
    public Object build() {
        return new AndroidMemoryReading(timestamp, usedMemoryKb);
    }
}
