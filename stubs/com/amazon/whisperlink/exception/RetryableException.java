// Stand-in for Amazon WhisperLink: RetryableException, with only the members the app's copies of its code call.
package com.amazon.whisperlink.exception;

public class RetryableException extends org.apache.thrift.TException
{
    public RetryableException() {
    }

    public RetryableException(String message) {
        super(message);
    }

    public RetryableException(String message, Throwable cause) {
        super(message, cause);
    }
    public Exception a;
}
