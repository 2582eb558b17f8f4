// Stand-in for Amazon WhisperLink: WPTException, with only the members the app's copies of its code call.
package com.amazon.whisperlink.exception;

public class WPTException extends org.apache.thrift.TException
{
    public WPTException() {
    }

    public WPTException(String message) {
        super(message);
    }

    public WPTException(String message, Throwable cause) {
        super(message, cause);
    }
    public boolean a;
}
