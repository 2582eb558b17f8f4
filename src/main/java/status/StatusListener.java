/*
 * A single callback that takes the status and the position.
 */
package status;

/**
 * Told each time a player reports a new status, with the position in milliseconds.
 */
public interface StatusListener {
    void onStatusChange(PlayerStatus status, long position);
}
