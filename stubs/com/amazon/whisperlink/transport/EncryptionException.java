// Stand-in for Amazon WhisperLink: EncryptionException, a failure to sign or encrypt.
package com.amazon.whisperlink.transport;

public class EncryptionException extends Exception
{
    public EncryptionException(final String message)
    {
        super(message);
    }

    public EncryptionException(final Throwable cause)
    {
        super(cause);
    }
}
