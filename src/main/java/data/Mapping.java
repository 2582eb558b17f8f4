package data;

/**
 * Optional symbol mapping attached to a stack trace; null when the frames are already readable.
 */
public final class Mapping {
}
