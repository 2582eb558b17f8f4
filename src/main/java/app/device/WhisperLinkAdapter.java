/*
 * One class covers two roles, logging and creating remote clients, and the kind fixed at
 * construction picks the role. The four log methods ignore kind entirely: each passes tag, message
 * and throwable unchanged to the matching android.util.Log level. create builds a client on the
 * given protocol only when kind is 0.
 */
package app.device;

import android.util.Log;

import org.apache.thrift.protocol.TProtocol;

import rpc.RemoteFactory;

/**
 * One adapter class serving several kinds: kind 2 is the log sink behind LogFacade (android.util.Log);
 * kinds 0 and 1 are the client factories handed to Connection.
 */
public class WhisperLinkAdapter implements transport.Logger2, RemoteFactory
{
    public final int kind;

    public WhisperLinkAdapter(final int kind)
    {
        this.kind = kind;
    }

    @Override
    public void error(final String tag, final String message, final Throwable throwable)
    {
        Log.e(tag, message, throwable);
    }

    @Override
    public void info2(final String tag, final String message, final Exception exception)
    {
        Log.i(tag, message, exception);
    }

    @Override
    public void verbose(final String tag, final String message, final Throwable throwable)
    {
        Log.v(tag, message, throwable);
    }

    @Override
    public void warn(final String tag, final String message, final Exception exception)
    {
        Log.w(tag, message, exception);
    }

    /**
     * Kind 0: the device manager client. Kind 1 serves two services whose clients differ (the
     * player's PlayerClient for BillingTask, the discovery callback's DiscoveryClientState for
     * ConnectionTask) and its callers give no way to tell them apart.
     */
    @Override
    public Object create(final TProtocol protocol)
    {
        if (kind == 0) {
            DeviceServiceClient client = new DeviceServiceClient();
            // The same protocol serves as both input and output, so requests and replies travel
            // over one transport.
            client.inputProtocol = protocol;
            client.outputProtocol = protocol;
            return client;
        }
        // Every other kind, 1 included, reaches this throw, so only a kind 0 instance can actually
        // produce a client.
        throw new UnsupportedOperationException("WhisperLinkAdapter(" + kind + "): one kind for two different service clients, which one is unknown");
    }
}
