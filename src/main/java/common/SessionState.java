/*
 * Holds one volatile session id, so a write on one thread is seen by reads on others.
 */
package common;

/** The id of the session now running, if any. */
public final class SessionState {
    public volatile String currentSessionId;
}
