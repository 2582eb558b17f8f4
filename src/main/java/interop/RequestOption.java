/*
 * Pairs an untyped option value with an integer priority; of wraps a camera2 request key.
 */
package interop;

import android.hardware.camera2.CaptureRequest;

/**
 * A capture request option: a request key, or a set of settings with the priority it is applied
 * with.
 */
public final class RequestOption {
    public final Object value;
    public final int priority;

    public RequestOption(Object value, int priority) {
        this.value = value;
        this.priority = priority;
    }

    public static RequestOption of(CaptureRequest.Key<?> key) {
        // A bare key gets priority 0.
        return new RequestOption(key, 0);
    }
}
