// Stand-in for the Vungle ads SDK's playback position source (Vungle is not served).
package app.streaming;

public interface DurationProvider {
    /** Milliseconds played so far. */
    long getDuration();
}
