/*
 * Routes one argument to one of three static helpers chosen by kind, passing the captured receiver
 * first. Kind 0 configures an HttpServer session, and kind 1 hands an MjpegError to the streaming
 * service. Any other kind filters an InetAddress against a NetworkInterface.
 */
package lambdas;

import app.session.SessionCleanupPlugin;

import kotlin.jvm.functions.Function1;

import info.garbetia.screenstream.mjpeg.internal.HttpServer;
import info.garbetia.screenstream.mjpeg.internal.MjpegError;
import info.garbetia.screenstream.mjpeg.internal.MjpegStreamingService;
import info.garbetia.screenstream.mjpeg.internal.NetworkHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public DispatchLambda(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                return HttpServer.configureSession((HttpServer) obj2, (SessionCleanupPlugin) obj);
            case 1:
                return MjpegStreamingService.handleError((MjpegStreamingService) obj2, (MjpegError) obj);
            default:
                // This branch covers every kind except 0 and 1, so in that case the receiver must
                // be a NetworkInterface.
                return NetworkHelper.interfaceAddressFilter((NetworkInterface) obj2, (InetAddress) obj);
        }
    }
}
