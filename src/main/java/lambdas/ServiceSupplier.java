/*
 * A no-argument supplier whose kind picks the source: 0 calls BitmapCapture.defaultAction, and any
 * other value calls MjpegStreamingService.defaultAction, returning that result.
 */
package lambdas;

import kotlin.jvm.functions.Function0;

import info.garbetia.screenstream.mjpeg.internal.BitmapCapture;
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService;

public final class ServiceSupplier implements Function0 {
    public final int kind;

    public ServiceSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BitmapCapture.defaultAction();
            default:
                return MjpegStreamingService.defaultAction();
        }
    }
}
