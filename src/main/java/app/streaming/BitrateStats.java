/*
 * Holds counters for measuring throughput: a start time, a byte total, and two 25-slot arrays of
 * times and sizes with count and index fields. reset restarts all of them.
 */
package app.streaming;

import android.os.SystemClock;

public final class BitrateStats {
    private static final int AVERAGE = 25;
    public long startTime;
    public long totalBytes;
    public long[] times;
    public long[] sizes;
    public int total;
    public int count;
    public int index;

    public BitrateStats() {
        reset();
    }

    public void reset() {
        times = new long[AVERAGE];
        sizes = new long[AVERAGE];
        startTime = SystemClock.elapsedRealtime();
        totalBytes = 0;
        total = 0;
        count = 0;
        index = 0;
    }
}
