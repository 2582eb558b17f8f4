/*
 * update takes one gap at a time and keeps a running sum over a ring of the last 50 gaps. delay is
 * therefore the mean of at most 50 values, and none of them is ever added up again.
 */
package app.streaming;

/**
 * Paces packet sending: keeps the average gap between the timestamps of the last packets, in
 * nanoseconds, as the delay to wait before the next one. Mode 0 also adds up the delays waited.
 */
public final class CallbackService {
    private static final int WINDOW = 50;

    public final int mode;
    public double delay;
    public long totalDelay;
    private final long[] deltas = new long[WINDOW];
    private int count;
    private int next;
    private long sum;

    public CallbackService(int mode) {
        this.mode = mode;
    }

    public void update(long delta) {
        // Once the ring is full, the oldest gap, which sits in the slot about to be overwritten,
        // leaves the sum first.
        if (count == WINDOW) sum -= deltas[next];
        else count++;
        deltas[next] = delta;
        sum += delta;
        next = (next + 1) % WINDOW;
        // Example: gaps of 10 and then 20 give count 2, sum 30 and delay 15.0.
        delay = (double) sum / count;
    }
}
