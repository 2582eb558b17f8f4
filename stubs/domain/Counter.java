// Stand-in for Firebase In-App Messaging's RateLimiterClient (not served): the rate limiter's counters over its storage file, with the clock.
package domain;

import deviceinfo.DeviceInfo;
import java.io.File;

public final class Counter {
    public final File storage;
    public final DeviceInfo clock;

    public Counter(File storage, DeviceInfo clock) {
        this.storage = storage;
        this.clock = clock;
    }
}
