/*
 * Each error kind's protocol number is its ordinal plus one, so ILLEGAL_STATE is 2.
 */
package playback;

/**
 * The kind of error a Fling player reports with a SimplePlayerException, in the order its protocol
 * numbers them (from 1): a bad argument, or a call made in the wrong player state.
 */
public enum PlayerErrorType {
    ILLEGAL_ARGUMENT,
    ILLEGAL_STATE
}
