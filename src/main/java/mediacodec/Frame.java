/*
 * Carries one codec output buffer's bytes with its timestamp for queueing.
 */
package mediacodec;

public final class Frame {
    public byte[] data;
    public long timestampUs;
}
