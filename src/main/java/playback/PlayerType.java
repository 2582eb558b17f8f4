/*
 * Each state's protocol number is its ordinal plus one; DeviceStatus maps 1 to FIRST.
 */
package playback;

/**
 * The state a player reports, in the order its protocol numbers them (1 to 7).
 */
public enum PlayerType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH
}
