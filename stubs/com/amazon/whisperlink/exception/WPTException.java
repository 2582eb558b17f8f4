// Stand-in for Amazon WhisperLink: WPTException, a TTransportException that carries a WhisperLink error code.
package com.amazon.whisperlink.exception;

import org.apache.thrift.transport.TTransportException;

public class WPTException extends TTransportException
{
    /** Error code (1 unknown, 1006 no route, ...); 0 when none was given. */
    private final int type;

    public WPTException()
    {
        this(0);
    }

    public WPTException(final int type)
    {
        super("WhisperLink error " + type);
        this.type = type;
    }

    public WPTException(final int type, final String message)
    {
        super(message);
        this.type = type;
    }

    public WPTException(final int type, final String message, final Throwable cause)
    {
        super(message, cause);
        this.type = type;
    }

    public WPTException(final int type, final Throwable cause)
    {
        super(cause);
        this.type = type;
    }

    public WPTException(final String message)
    {
        this(0, message);
    }

    public WPTException(final String message, final Throwable cause)
    {
        this(0, message, cause);
    }

    public int getType()
    {
        return type;
    }
}
