// Stand-in for Firebase Remote Config's realtime backoff metadata (Firebase is not served).
package updates;

import java.util.Date;

public final class CacheConfig {
    /** No realtime fetch starts before this time. */
    public final Date backoffEnd;

    public CacheConfig(Date backoffEnd) {
        this.backoffEnd = backoffEnd;
    }
}
