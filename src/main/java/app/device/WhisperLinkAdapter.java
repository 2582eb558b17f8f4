package app.device;

import android.util.Log;

import org.apache.thrift.protocol.TProtocol;

import rpc.RemoteFactory;
import rpc.TranslationResetListener;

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

    /** The WhisperLink service clients of kinds 0 and 1 are not part of this build. */
    @Override
    public TranslationResetListener create(final TProtocol protocol)
    {
        throw new UnsupportedOperationException("WhisperLinkAdapter(" + kind + ") client is not part of this build");
    }
}
