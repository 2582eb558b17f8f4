/*
 * Kinds of WebSocket frame a connection can send or receive.
 */
package websocket;

public enum Opcode {
    CONTINUOUS,
    TEXT,
    BINARY,
    PING,
    PONG,
    CLOSING;

    private Opcode() {}
}
