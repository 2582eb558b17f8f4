/*
 * Adapts one of three NetworkHelper address filters into a Function1 over InetAddress, passing the
 * captured useIpv6 flag as the first argument. Kinds 0 and 1 pick the first and second filters,
 * and any other value picks the third.
 */
package lambdas;

import kotlin.jvm.functions.Function1;

import info.garbetia.screenstream.mjpeg.internal.NetworkHelper;

import java.net.InetAddress;

public final class NetworkLambda implements Function1 {
    public final int kind;
    public final boolean useIpv6;

    public NetworkLambda(boolean z, int i) {
        this.kind = i;
        this.useIpv6 = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = this.useIpv6;
        InetAddress inetAddress = (InetAddress) obj;
        switch (i) {
            case 0:
                return NetworkHelper.firstAddressFilter(z, inetAddress);
            case 1:
                return NetworkHelper.secondAddressFilter(z, inetAddress);
            default:
                return NetworkHelper.thirdAddressFilter(z, inetAddress);
        }
    }
}
