// Stand-in for Amazon WhisperLink: TWPProtocolException, a protocol error that names the byte it failed on.
package com.amazon.whisperlink.transport;

import org.apache.thrift.protocol.TProtocolException;

public class TWPProtocolException extends TProtocolException
{
    public TWPProtocolException(final String message, final int offending)
    {
        super(message + " (got 0x" + Integer.toHexString(offending & 0xff) + ")");
    }
}
