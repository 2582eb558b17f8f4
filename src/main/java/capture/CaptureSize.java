/*
 * An immutable pixel width and height pair, set once in the constructor.
 */
package capture;

/**
 * The pixel size a capture delivers.
 */
public final class CaptureSize {
    public final int width;
    public final int height;

    public CaptureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
