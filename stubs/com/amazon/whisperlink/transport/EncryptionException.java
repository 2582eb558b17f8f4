// Stand-in for Amazon WhisperLink: EncryptionException, with only the members the app's copies of its code call.
package com.amazon.whisperlink.transport;

public class EncryptionException extends Exception
{
    public EncryptionException() {
    }

    public EncryptionException(String message) {
        super(message);
    }

    public EncryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
