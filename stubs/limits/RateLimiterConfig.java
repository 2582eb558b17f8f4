// Stand-in for Firebase In-App Messaging's RateLimit (not served): a limiter key, how many events it allows, and the window they count in.
package limits;

public final class RateLimiterConfig {
    public final String limiterKey;
    public final long limit;
    public final long timeToLiveMillis;

    public RateLimiterConfig(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
