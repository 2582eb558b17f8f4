/*
 * Each constant carries its wire value, which here equals its ordinal: PRIMARY is 0 and SECONDARY
 * is 1.
 */
package playerservice;

/**
 * Where a seek position counts from: the start of the media (0) or the current position (1).
 */
public enum SeekOrigin {
    PRIMARY(0),
    SECONDARY(1);

    public final int value;

    SeekOrigin(int value) {
        this.value = value;
    }
}
