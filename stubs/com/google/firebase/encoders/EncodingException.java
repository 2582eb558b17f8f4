// Stand-in for Google library: EncodingException, with only the members the app's copies of its code call.
package com.google.firebase.encoders;

public class EncodingException extends RuntimeException
{
    public EncodingException() {
    }

    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
