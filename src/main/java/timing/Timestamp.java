/*
 * Pairs a wall-clock time with a monotonic elapsed-realtime reading, both in microseconds, and
 * measures intervals from the monotonic reading so that wall-clock changes do not affect them.
 * writeToParcel writes wallTime and then elapsedTime, so CREATOR must read them back in that
 * order.
 */
package timing;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class Timestamp implements Parcelable
{
    // wall clock time in microseconds
    public long wallTime;
    // SystemClock.elapsedRealtimeNanos() in microseconds
    public long elapsedTime;

    public static final android.os.Parcelable.Creator<Timestamp> CREATOR
            = new android.support.v4.media.a_2(25);

    public Timestamp() {
        // Example: currentTimeMillis 1,500 gives wallTime 1,500,000, and elapsedRealtimeNanos
        // 2,000,500 gives 2,000, since toMicros truncates.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Timestamp(long j, long j2) {
        this.wallTime = j;
        this.elapsedTime = j2;
    }

    public final long elapsedMicros() {
        // Takes a fresh reading and subtracts, giving the microseconds since this timestamp,
        // including time spent in deep sleep.
        return new Timestamp().elapsedTime - this.elapsedTime;
    }

    public final long elapsedSince(Timestamp ts) {
        long l = ts.elapsedTime;
        // Positive when ts is later than this; for example, 5,000 minus 2,000 gives 3,000
        // microseconds.
        return l - this.elapsedTime;
    }

    public final long getWallTime() {
        return this.wallTime;
    }

    /**
     * Updates this object in place, whereas elapsedMicros builds a new Timestamp for each reading.
     */
    public final void refresh() {
        long j = System.currentTimeMillis();
        this.wallTime = TimeUnit.MILLISECONDS.toMicros(j);
        this.elapsedTime = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.wallTime);
        parcel.writeLong(this.elapsedTime);
    }
}
