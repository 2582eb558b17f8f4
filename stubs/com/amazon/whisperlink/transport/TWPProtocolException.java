// Stand-in for Amazon WhisperLink: TWPProtocolException, with only the members the app's copies of its code call.
package com.amazon.whisperlink.transport;

public class TWPProtocolException extends org.apache.thrift.protocol.TProtocolException
{
    public TWPProtocolException() {
    }

    public TWPProtocolException(String message) {
        super(message);
    }

    public TWPProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
