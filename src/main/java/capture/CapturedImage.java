/*
 * Holds the android.media.Image delivered for one capture request.
 */
package capture;

import android.media.Image;

/** An image the camera delivered for a capture request. */
public final class CapturedImage {
    public final Image image;

    public CapturedImage(Image image) {
        this.image = image;
    }
}
