/*
 * Counts in-flight image capture requests with both methods synchronized on the instance; the
 * defaults are JPEG at quality 95.
 */
package capture;

import android.graphics.ImageFormat;

/** Image capture: how many requests are in flight. */
public final class ImageCaptureUseCase {
    public static final CaptureDefaults DEFAULT_CONFIG = new CaptureDefaults(ImageFormat.JPEG, 95);
    public int requestsInFlight;

    public synchronized void onRequestStarted() {
        requestsInFlight++;
    }

    public synchronized void onRequestFinished() {
        // An extra finish call leaves the count at zero rather than making it negative.
        if (requestsInFlight > 0) {
            requestsInFlight--;
        }
    }
}
