/*
 * One mutable int field, zero until a caller sets it.
 */
package status;

/**
 * A player's status as sent to listeners: the state number (1 to 7, 8 for unknown).
 */
public final class PlayerStatus {
    public int type;
}
