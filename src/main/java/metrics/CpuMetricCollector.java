/*
 * Each createReading call reopens the stat file, so a reading reflects the CPU time used up to
 * that call; the readings queue takes concurrent producers and consumers without locking.
 */
package metrics;

import timing.Timestamp;

import com.google.firebase.perf.v1.CpuMetricReading;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Reads this process's user and system CPU time from /proc/self/stat; CpuCollectTask queues each
 * reading in readings.
 */
public final class CpuMetricCollector {
    // Linux reports CPU times in clock ticks; USER_HZ is 100 on Android.
    private static final long MICROS_PER_TICK = 1_000_000L / 100L;
    public final ConcurrentLinkedQueue readings = new ConcurrentLinkedQueue();
    private final String procFileName;

    public CpuMetricCollector() {
        this.procFileName = "/proc/self/stat";
    }

    /** A reading for the timestamp, or null without a timestamp or a readable stat file. */
    public final CpuMetricReading createReading(Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(procFileName))) {
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            // Fields after the command name, which is in parentheses and may hold spaces.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            // After the ") " cut, fields[0] is the process state (stat field 3), so indexes 11 to
            // 14 are stat fields 14 to 17: utime, stime, cutime and cstime.
            long utime = Long.parseLong(fields[11]);
            long stime = Long.parseLong(fields[12]);
            long cutime = Long.parseLong(fields[13]);
            long cstime = Long.parseLong(fields[14]);
            long time = timestamp.wallTime + timestamp.elapsedMicros();
            // Child times are added to the process's own. For example, utime 250 plus cutime 50
            // gives 300 ticks, and 300 × 10000 is 3,000,000 µs of user time.
            return new CpuMetricReading(time, (utime + cutime) * MICROS_PER_TICK, (stime + cstime) * MICROS_PER_TICK);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
