/*
 * Wraps one of seven MjpegStreamingService actions as a no-argument function bound to a captured
 * service. Kinds 0 to 5 select the first to sixth actions, and every other value, negatives
 * included, runs the seventh.
 */
package lambdas;

import kotlin.jvm.functions.Function0;

import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService;

public final class ServiceLambda implements Function0 {
    public final int kind;
    public final MjpegStreamingService service;

    public ServiceLambda(MjpegStreamingService mjpegStreamingService, int i) {
        this.kind = i;
        this.service = mjpegStreamingService;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MjpegStreamingService service = this.service;
        switch (i) {
            case 0:
                // Each branch returns the helper's result directly, so invoke yields whatever that
                // action returns.
                return MjpegStreamingService.firstAction(service);
            case 1:
                return MjpegStreamingService.secondAction(service);
            case 2:
                return MjpegStreamingService.thirdAction(service);
            case 3:
                return MjpegStreamingService.fourthAction(service);
            case 4:
                return MjpegStreamingService.fifthAction(service);
            case 5:
                return MjpegStreamingService.sixthAction(service);
            default:
                return MjpegStreamingService.seventhAction(service);
        }
    }
}
