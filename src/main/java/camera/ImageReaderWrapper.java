/*
 * Pairs an ImageReader with a count that callers change while holding lock; nothing here changes
 * the count.
 */
package camera;

import android.media.ImageReader;

/** An image reader and how many of its images are acquired and not yet closed. */
public final class ImageReaderWrapper {
    public final Object lock = new Object();
    public final ImageReader imageReader;
    public int outstandingCount;

    public ImageReaderWrapper(ImageReader imageReader) {
        this.imageReader = imageReader;
    }
}
