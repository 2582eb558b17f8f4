/*
 * Wraps one int image format code in an immutable holder.
 */
package capture;

/**
 * The image format a capture delivers.
 */
public final class CaptureFormat {
    public final int format;

    public CaptureFormat(int format) {
        this.format = format;
    }
}
