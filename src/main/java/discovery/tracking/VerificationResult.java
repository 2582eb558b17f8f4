/*
 * Immutable outcome of one check together with the time it was made.
 */
package discovery.tracking;

/**
 * Outcome of one reachability check; stale once older than MAX_AGE_MS.
 */
public final class VerificationResult {

    public static final long MAX_AGE_MS = 60000L;

    public final boolean reachable;
    public final long checkedAt;

    public VerificationResult(boolean reachable, long checkedAt) {
        this.reachable = reachable;
        this.checkedAt = checkedAt;
    }

    public boolean isStale() {
        // The test is strictly greater, so a result checked exactly 60000 ms ago is still fresh,
        // and at 60001 ms it is stale.
        return System.currentTimeMillis() - checkedAt > MAX_AGE_MS;
    }
}
