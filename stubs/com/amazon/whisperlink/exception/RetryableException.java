// Stand-in for Amazon WhisperLink: RetryableException, a failure after which the connection may be tried again.
package com.amazon.whisperlink.exception;

import org.apache.thrift.TException;

public class RetryableException extends TException
{
    public RetryableException(final Exception cause)
    {
        super(cause);
    }
}
