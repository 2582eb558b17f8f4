/*
 * Pairs an image format constant with a JPEG quality value, both fixed at construction.
 */
package capture;

/** Default settings of an image capture: output format and JPEG quality. */
public final class CaptureDefaults {
    public final int imageFormat;
    public final int jpegQuality;

    public CaptureDefaults(int imageFormat, int jpegQuality) {
        this.imageFormat = imageFormat;
        this.jpegQuality = jpegQuality;
    }
}
