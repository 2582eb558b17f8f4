package app.crashlytics.net;

import com.amazon.whisperlink.exception.WPTException;

import logging.Log;

import org.apache.thrift.transport.TTransportException;

import app.proxy.ServerTransport;
import org.apache.thrift.transport.TTransport;

/**
 * Server transport that opens a WhisperLink transport on the given channel for every
 * connection accepted by the wrapped server transport.
 *
 */
public final class WhisperLinkAcceptTransport extends ForwardingTransport {

    public final String channel;
    public final boolean secure;

    /**
     * Initialize the accept based transport
     *
     * @param newDevice the wrapped server transport
     * @param newChannel the channel to open on the accepted connection
     * @param newSecure boolean whether or not the transport is secure
     */
    public WhisperLinkAcceptTransport(ServerTransport newDevice, String newChannel, boolean newSecure) {
        super(newDevice);
        channel = newChannel;
        secure = newSecure;
    }

    @Override
    public final TTransport acceptImpl() throws WPTException, TTransportException {
        // Logging tags keep the TWhisperLink names.
        Log.debug("TWhisperLinkServerTransport", "WL Transport AcceptImpl chan=" + channel, null);
        try {
            WhisperLinkTransport WLTransport =
                    new WhisperLinkTransport(wrapped.accept2(), null, null, null, null, false, channel, null,
                            secure, null, 0, null, null, null);
            try {
                WLTransport.openConnection();
                return WLTransport;
            } catch (WPTException ex) {
                Log.error("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during"
                        + " TWhisperLinkServerTransport accept", ex);
                // The accepted connection is closed on a failed open so it does not leak.
                WLTransport.close();
                throw new WPTException(ex.getType(), ex);
            } catch (TTransportException ex) {
                Log.error("TWhisperLinkServerTransport", "Fail to open TWhisperLinkTransport during"
                        + " TWhisperLinkServerTransport accept", ex);
                WLTransport.close();
                throw new TTransportException(ex);
            }
        } catch (WPTException ex) {
            // These rethrows keep the transport exceptions out of the generic handler below, which
            // would close the server transport.
            throw ex;
        } catch (TTransportException ex) {
            throw ex;
        } catch (Exception ex) {
            Log.debug("TWhisperLinkServerTransport", "Problem accepting connection", ex);
            try {
                // Any other failure closes the listening server transport itself, ending further
                // accepts; close errors are ignored.
                wrapped.close();
            } catch (Exception ex2) {
            }
            throw new TTransportException(ex);
        }
    }
}
