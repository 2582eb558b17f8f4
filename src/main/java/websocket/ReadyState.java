/*
 * Stages of a WebSocket connection, from before connecting to fully closed.
 */
package websocket;

public enum ReadyState {
    NOT_YET_CONNECTED,
    OPEN,
    CLOSING,
    CLOSED;

    private ReadyState() {}
}
